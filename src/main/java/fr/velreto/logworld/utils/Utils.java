/*
 * Helpers for a local yyyy-MM-dd HH:mm:ss timestamp and for appending one line to a file.
 */
package fr.velreto.logworld.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
	
	public static String date() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
	
	public static void logToFile(File file, String line) throws IOException {
		// Append mode: existing content is kept, and the file is created if absent.
		FileWriter writer = new FileWriter(file, true);
		writer.write(line + "\n");
		writer.close();
	}
}
