package org.alratec.run.common.step;

import java.util.List;

import org.alratec.run.interfaces.IStep;

/**
 * Base class for step classes; metadata is read from annotations rather than through these
 * getters.
 */
public abstract class AbstractStep implements IStep {

	private String _id;

	private String _label;
	
	private String _title;
	
	private String _description;
	
	private List<String> _featureIds;

	@Override
	public String getId() {
		return _id;
	}

	@Override
	public String getLabel() {
		return _label;
	}

	@Override
	public String getTitle() {
		return _title;
	}

	@Override
	public String getDescription() {
		return _description;
	}

	/**
	 * Returns null for every type, so no adapter is ever offered.
	 */
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	@Override
	public List<String> getUsedFeatures() {
		return _featureIds;
	}

	/**
	 * Returns null for every name; Snooze reads null as "no value set" and falls back to its
	 * field.
	 */
	public <T> T getParameterValue(Class<T> type, String name) {
		return null;
	}

	public <T> void setParameterValue(Class<T> type, String name, T value) {
	}
}
