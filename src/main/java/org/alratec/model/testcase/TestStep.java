/*
 * Carries one step's catalogue entry as mutable fields with no checks: text values, two flags, one
 * Properties holder and a list of feature references. The scanner test fills it through scan and
 * reads it back, and the start prints every field. Properties starts null, while the feature list
 * exists from construction.
 */
package org.alratec.model.testcase;

import java.util.ArrayList;
import java.util.List;

import org.alratec.model.core.Properties;

/**
 * The metadata of one step class, as the steps catalogue delivers it.
 */
public class TestStep {

	private String _category;

	private String _id;

	private String _name;

	private String _title;

	private String _description;

	private boolean _deprecated;

	private boolean _hidden;

	/**
	 * Null until setProperties is called, so it must be set before the start reads
	 * getProperties().getParameters() for a step, which it does without a null check.
	 */
	private Properties _properties;

	private final List<FeatureReference> _features = new ArrayList<>();

	public String getCategory() {
		return _category;
	}

	public void setCategory(String category) {
		_category = category;
	}

	public String getId() {
		return _id;
	}

	public void setId(String id) {
		_id = id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String title) {
		_title = title;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public boolean isDeprecated() {
		return _deprecated;
	}

	public void setDeprecated(boolean deprecated) {
		_deprecated = deprecated;
	}

	public boolean isHidden() {
		return _hidden;
	}

	public void setHidden(boolean hidden) {
		_hidden = hidden;
	}

	public Properties getProperties() {
		return _properties;
	}

	public void setProperties(Properties properties) {
		_properties = properties;
	}

	/**
	 * Returns the live list; feature references are added to it directly.
	 */
	public List<FeatureReference> getFeatures() {
		return _features;
	}
}
