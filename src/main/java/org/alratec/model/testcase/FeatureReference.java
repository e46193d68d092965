/*
 * Holds a feature id and its description as plain text; the start prints both, and the scanner
 * test reads both back after a scan.
 */
package org.alratec.model.testcase;

/**
 * A feature that a step uses.
 */
public class FeatureReference {

	private String _featureid;

	private String _description;

	public String getFeatureid() {
		return _featureid;
	}

	public void setFeatureid(String featureid) {
		_featureid = featureid;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}
}
