/*
 * Finds the step classes in one bundle. Each listed folder is resolved to a directory on the file
 * system, and the .class files directly inside it are turned into class names and loaded through
 * the bundle. Only classes marked with Step are kept. Folders that cannot be resolved, or that are
 * not directories, are skipped silently, and subfolders are not searched.
 */
package org.alratec.run.service.internal;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.core.runtime.FileLocator;
import org.alratec.run.annotations.Step;
import org.osgi.framework.Bundle;

public class StepClassScanner {

	private Bundle _bundle;
	
	private List<String> _folders;
	
	/**
	 * Takes a map entry so that StepsSupplier can create one scanner per entry of the map from
	 * bundles to folders.
	 */
	StepClassScanner(Map.Entry<Bundle, List<String>> packages) {
		
		_bundle = packages.getKey();
		_folders = packages.getValue();
	}

	Stream<Class<?>> scan() {
		
		return getClasses();
	}
	
	private Stream<Class<?>> getClasses() {

		List<Class<?>> classes = new ArrayList<>();
		
		// Each folder is a bundle-relative path such as "org/alratec/run/common/step".
		for (String folder : _folders) {
			
			URL resource = _bundle.getResource(folder);
			URL url = null;
			
			try {
				
				// FileLocator.toFileURL may extract the resource into a local cache, which gives a
				// file URL that File can list.
				url = FileLocator.toFileURL(resource);
				
			} catch (IOException e) {
				
				continue;
			}
			
			if (url == null) 
				continue;
			
			File dir = new File(url.getFile());
			
			if (!dir.isDirectory())
				continue;

			classes.addAll(Arrays.stream(dir.listFiles())
					.filter(x -> x.isFile() && x.getName().endsWith(".class"))
					.map(f -> loadClass(folder, f.getName()))
					.filter(this::isValid)
					.collect(Collectors.toList()));
		}
		
		return classes.stream();
	}

	private Class<?> loadClass(String folder, String fileName) {
		
		// The folder "org/alratec/run/common/step" with the file "Ping.class" gives
		// "org.alratec.run.common.step.Ping".
		String packageName = folder.replace('/', '.');
		StringBuilder className = new StringBuilder(packageName).append(".");
		
		// strip the ".class" extension
		className.append(fileName.substring(0, fileName.length() - 6));
		
		try {
			
			return _bundle.loadClass(className.toString());
			
		} catch (ClassNotFoundException e) {
			
			// A class that cannot be loaded becomes null, and isValid then drops it.
			return null;
		}
	}
	
	private boolean isValid(Class<?> cls) {
		
		if (cls == null || !cls.isAnnotationPresent(Step.class))
			return false;
		
		return true;
	}
}
