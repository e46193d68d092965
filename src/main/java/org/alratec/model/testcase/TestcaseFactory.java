package org.alratec.model.testcase;

/**
 * Creates the objects of the test case model.
 */
public class TestcaseFactory {

	public static final TestcaseFactory eINSTANCE = new TestcaseFactory();

	public TestStep createTestStep() {
		return new TestStep();
	}

	public FeatureReference createFeatureReference() {
		return new FeatureReference();
	}
}
