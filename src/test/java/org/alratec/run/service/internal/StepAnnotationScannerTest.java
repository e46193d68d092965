/*
 * Tests that StepAnnotationScanner turns a @Step class into a TestStep. The result holds the step
 * values, one Parameter per @Parameter field with its type name and default as text, and one
 * FeatureReference per @Feature field. Fields without an annotation are skipped. A class with no
 * no-argument constructor keeps its step values but yields no parameters.
 */
package org.alratec.run.service.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.alratec.model.core.Parameter;
import org.alratec.model.testcase.TestStep;
import org.alratec.run.annotations.Feature;
import org.alratec.run.annotations.Step;
import org.junit.jupiter.api.Test;

class StepAnnotationScannerTest {

	/**
	 * The flags are given as text: "TRUE" is expected to read as deprecated, while "yes" is
	 * expected to read as not hidden.
	 */
	@Step(category = "cat", label = "Sample", title = "A title", description = "A description", deprecated = "TRUE", hidden = "yes")
	static class Sample {

		@org.alratec.run.annotations.Parameter(description = "Some text")
		private String text = "abc";

		@org.alratec.run.annotations.Parameter
		private Object nothing;

		@Feature(id = "feature.one", description = "The first feature")
		private Object feature;

		/**
		 * Not annotated, so it must not appear among the parameters; the expected count of 2
		 * checks this.
		 */
		private int notAParameter = 7;
	}

	@Step(label = "NoDefaultConstructor")
	static class NoDefaultConstructor {

		@org.alratec.run.annotations.Parameter
		private int count = 1;

		/**
		 * The only constructor takes an argument, so no instance is built without one; the second
		 * test covers this case.
		 */
		NoDefaultConstructor(int count) {
			this.count = count;
		}
	}

	@Test
	void copiesStepValuesParametersAndFeatures() {

		TestStep step = new StepAnnotationScanner(Sample.class).scan();

		assertEquals("cat", step.getCategory());
		assertEquals(Sample.class.getName(), step.getId());
		assertEquals("Sample", step.getName());
		assertEquals("A title", step.getTitle());
		assertEquals("A description", step.getDescription());
		assertTrue(step.isDeprecated());
		assertFalse(step.isHidden());

		List<Parameter> parameters = step.getProperties().getParameters();
		assertEquals(2, parameters.size());
		Parameter text = parameters.stream().filter(p -> p.getName().equals("text")).findFirst().get();
		assertEquals("java.lang.String", text.getType());
		// The default is the field's initial value, "abc", as text; "nothing" has no initial
		// value, so its default is null.
		assertEquals("abc", text.getDefaultValue());
		assertEquals("Some text", text.getDescription());
		Parameter nothing = parameters.stream().filter(p -> p.getName().equals("nothing")).findFirst().get();
		assertEquals("java.lang.Object", nothing.getType());
		assertNull(nothing.getDefaultValue());

		assertEquals(1, step.getFeatures().size());
		assertEquals("feature.one", step.getFeatures().get(0).getFeatureid());
		assertEquals("The first feature", step.getFeatures().get(0).getDescription());
	}

	@Test
	void classWithoutNoArgConstructorKeepsStepButLosesParameters() {

		TestStep step = new StepAnnotationScanner(NoDefaultConstructor.class).scan();

		assertEquals("NoDefaultConstructor", step.getName());
		assertFalse(step.isDeprecated());
		assertTrue(step.getProperties().getParameters().isEmpty());
	}
}
