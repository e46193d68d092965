/*
 * Supplies the metadata of all known steps; StepsSupplier implements it by scanning.
 */
package org.alratec.run.service;

import java.util.List;

import org.alratec.model.testcase.TestStep;

public interface IStepsDeliveryService {

	List<TestStep> getStepsMetaData();
}
