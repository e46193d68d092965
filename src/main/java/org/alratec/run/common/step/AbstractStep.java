package org.alratec.run.common.step;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.alratec.run.annotations.Feature;
import org.alratec.run.annotations.Step;
import org.alratec.run.interfaces.IStep;

/**
 * Base class for step classes; the getters give what the step class's own annotations say, as
 * StepAnnotationScanner reads them.
 */
public abstract class AbstractStep implements IStep {

	private String _id;

	private String _label;
	
	private String _title;
	
	private String _description;
	
	private List<String> _featureIds;

	private Map<String, Object> _parameterValues = new HashMap<>();

	protected AbstractStep() {

		Step step = getClass().getAnnotation(Step.class);

		_id = getClass().getName();

		if (step != null) {
			_label = step.label();
			_title = step.title();
			_description = step.description();
		}

		_featureIds = Arrays.stream(getClass().getDeclaredFields())
							.filter(f -> f.isAnnotationPresent(Feature.class))
							.map(f -> f.getAnnotation(Feature.class).id())
							.collect(Collectors.toList());
	}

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
	 * Returns null where no value was set; Snooze reads null as "no value set" and falls back to
	 * its field.
	 */
	public <T> T getParameterValue(Class<T> type, String name) {
		return type.cast(_parameterValues.get(name));
	}

	public <T> void setParameterValue(Class<T> type, String name, T value) {
		_parameterValues.put(name, value);
	}
}
