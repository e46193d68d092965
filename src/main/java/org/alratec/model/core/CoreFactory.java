package org.alratec.model.core;

/**
 * Creates the objects of the core model.
 */
public class CoreFactory {

	public static final CoreFactory eINSTANCE = new CoreFactory();

	public Properties createProperties() {
		return new Properties();
	}

	public Parameter createParameter() {
		return new Parameter();
	}
}
