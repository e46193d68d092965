/*
 * Turns one step class into a TestStep model object by reading its annotations through reflection.
 * scan first builds the step from the class-level Step annotation. It then fills a new Properties
 * object with one Parameter for each field marked as a parameter, and appends one FeatureReference
 * for each field marked as a feature. Both later stages work on the step that the first stage
 * created. Default values are read from fresh instances of the class, and only fields the class
 * itself declares are read, so annotated fields of superclasses are not reported.
 */
package org.alratec.run.service.internal;

import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.alratec.model.core.CoreFactory;
import org.alratec.model.core.Properties;
import org.alratec.model.testcase.FeatureReference;
import org.alratec.model.testcase.TestStep;
import org.alratec.model.testcase.TestcaseFactory;

public class StepAnnotationScanner {

	private Class<?> _class;

	/**
	 * Package-private, so scanners are created only from this package, as StepsSupplier does.
	 */
	StepAnnotationScanner(Class<?> cls) {
		
		_class = cls;
	}
	
	TestStep scan() {
		
		return scanTestStep();
	}

	private TestStep scanTestStep() {

		TestStep testStep = createTestStep();

		scanProperties(testStep);

		scanFeatures(testStep);

		return testStep;
	}

	private void scanProperties(TestStep testStep) {

		Properties properties = CoreFactory.eINSTANCE.createProperties();
		// The annotation type and the model type share the simple name Parameter, so both are
		// written fully qualified.
		List<org.alratec.model.core.Parameter> parameters = properties.getParameters();
		
		List<Map.Entry<org.alratec.run.annotations.Parameter, Field>> annotations = getParameterAnnotations();
		// createParameter returns null for a field whose value could not be read, and the filter
		// drops it, so that field is left out rather than failing the whole step.
		List<org.alratec.model.core.Parameter> list = annotations.stream()
																	.map(this::createParameter)
																	.filter(p -> p != null)
																	.collect(Collectors.toList());
		
		parameters.addAll(list);
		
		testStep.setProperties(properties);
	}

	private void scanFeatures(TestStep testStep) {

		List<FeatureReference> features = testStep.getFeatures();

		List<org.alratec.run.annotations.Feature> annotations = getFeatureAnnotations();
		List<FeatureReference> list = annotations.stream()
													.map(this::createFeatureReference)
													.filter(p -> p != null)
													.collect(Collectors.toList());
		
		features.addAll(list);
	}

	private TestStep createTestStep() {

		// Expects the class to carry Step; StepClassScanner passes only such classes, and for any
		// other class step would be null here.
		org.alratec.run.annotations.Step step = getStepAnnotation();

		TestStep testStep = TestcaseFactory.eINSTANCE.createTestStep();
		
		testStep.setCategory(step.category());
		// The id is the fully qualified class name, for example
		// "org.alratec.run.common.step.Ping".
		testStep.setId(_class.getName());
		testStep.setName(step.label());
		testStep.setTitle(step.title());
		testStep.setDescription(step.description());
		// parseBoolean ignores case and gives false for any text other than "true", so the default
		// "False" gives false and "TRUE" gives true.
		testStep.setDeprecated(Boolean.parseBoolean(step.deprecated()));
		testStep.setHidden(Boolean.parseBoolean(step.hidden()));
		return testStep;
	}
	
	private org.alratec.model.core.Parameter createParameter(Map.Entry<org.alratec.run.annotations.Parameter, Field> annotation) {

		String[] typeNameValue = null;
		
		try {
			
			// Any exception, such as the lack of a no-argument constructor or an exception that
			// the constructor throws, is printed and makes this parameter null.
			typeNameValue = typeNameValueOf(annotation.getValue());
			
		} catch (Exception e) {
			
			e.printStackTrace();
			return null;
		}
		
		org.alratec.model.core.Parameter parameter = CoreFactory.eINSTANCE.createParameter();

		parameter.setType(typeNameValue[0]);
		parameter.setName(typeNameValue[1]);
		parameter.setDefaultValue(typeNameValue[2]);
		parameter.setDescription(annotation.getKey().description());
		return parameter;
	}

	private FeatureReference createFeatureReference(org.alratec.run.annotations.Feature annotation) {

		FeatureReference featureRef = TestcaseFactory.eINSTANCE.createFeatureReference();
		featureRef.setFeatureid(annotation.id());
		featureRef.setDescription(annotation.description());
		return featureRef;
	}

	private org.alratec.run.annotations.Step getStepAnnotation() {

		return _class.getAnnotation(org.alratec.run.annotations.Step.class);
	}

	private List<Map.Entry<org.alratec.run.annotations.Parameter, Field>> getParameterAnnotations() {
		
		// getDeclaredFields returns fields in no particular order, so the order of parameters need
		// not match the order in the source.
		Field[] fields = _class.getDeclaredFields();

		return Arrays.stream(fields).filter(f -> f.isAnnotationPresent(org.alratec.run.annotations.Parameter.class))
				.map(f -> new AbstractMap.SimpleEntry<>(f.getAnnotation(org.alratec.run.annotations.Parameter.class), f))
				.collect(Collectors.toList());
	}

	private List<org.alratec.run.annotations.Feature> getFeatureAnnotations() {
		
		Field[] fields = _class.getDeclaredFields();

		return Arrays.stream(fields).filter(f -> f.isAnnotationPresent(org.alratec.run.annotations.Feature.class))
				.map(f -> f.getAnnotation(org.alratec.run.annotations.Feature.class))
				.collect(Collectors.toList());
	}
	
	private String[] typeNameValueOf(Field field) throws Exception {
		
		// Step fields are private, as in Ping and Snooze; without this, field.get throws
		// IllegalAccessException.
		field.setAccessible(true);
		
		// Class.getName gives "long" for Snooze.period and "java.lang.String" for Ping.host.
		String type = field.getType().getName();
		String name = field.getName();
		
		// Builds a new instance for each parameter field, which runs the class's constructors, and
		// reads the field's initial value from it; Ping.echos gives "3".
		Object obj = field.get(_class.getDeclaredConstructor().newInstance());
		// A field that starts as null gets a null default value, not the text "null".
		String value = obj != null ? obj.toString() : null;
		return new String[] { type, name, value };
	}
}
