package org.alratec.model.core;

/**
 * One parameter of a step: the type and name of its field, its default value as text.
 */
public class Parameter {

	private String _type;

	private String _name;

	private String _defaultValue;

	private String _description;

	public String getType() {
		return _type;
	}

	public void setType(String type) {
		_type = type;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getDefaultValue() {
		return _defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		_defaultValue = defaultValue;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}
}
