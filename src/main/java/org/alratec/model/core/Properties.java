package org.alratec.model.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of a step.
 */
public class Properties {

	private final List<Parameter> _parameters = new ArrayList<>();

	/**
	 * Returns the live list; parameters are added to it directly.
	 */
	public List<Parameter> getParameters() {
		return _parameters;
	}
}
