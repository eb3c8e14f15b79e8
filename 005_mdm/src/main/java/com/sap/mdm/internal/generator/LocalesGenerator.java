/*
 * Reads a semicolon-separated language file named by args[0] and writes Java source to args[1]
 * that declares class DataInterfaceLocales with two Locale arrays. Each line that is not blank and
 * does not start with '#' gives four fields: a type, a locale token, a data flag and an interface
 * flag. Lines of type "locale" with data flag "T" feed the data array. Lines with interface flag
 * "T" feed the interface array, with a country only for type "locale". The whole file is read into
 * two lists before any output is written.
 */
package com.sap.mdm.internal.generator;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Generates a Java file with the data and interface locales have been used.
 */
public class LocalesGenerator {
    private static final MdmLogger LOG = MdmLogger.getLogger(LocalesGenerator.class);
    /**
     * Runs this generator from the command line.
     * @param args   String array of the parameters.
     */
    public static void main(String[] args) {

        if (LOG.bePath()) {
            LOG.entering("main", ArrayLogFormatter.toString(args));
        }

        // Both args[0] and args[1] must be present; a shorter array throws
        // ArrayIndexOutOfBoundsException, for args[1] only after the input has been read.
        String langFileName = args[0];

        List dataLocales = new ArrayList();
        List interfaceLocales = new ArrayList();
        InputStream input = null;
        BufferedReader inputReader = null;

        try {
			input = new FileInputStream(langFileName);

			inputReader =
                new BufferedReader(new InputStreamReader(input));

			for (String line = inputReader.readLine(); line != null;
                 line = inputReader.readLine()) {

				if ((line.length() == 0) || (line.charAt(0) == '#')) {
					continue;
				}

				// A line needs at least four fields, or nextToken throws NoSuchElementException,
				// and fields past the fourth are ignored; StringTokenizer skips empty fields, so
				// "locale;;T;T" shifts every later field one place left.
				StringTokenizer tok = new StringTokenizer(line, ";");
				String type = tok.nextToken();
				String ltoken = tok.nextToken();
				String include = tok.nextToken();
				String iinclude = tok.nextToken();

                // Example: "locale;de_DE;T;F" adds new Locale(LanguageCode.getC2("de"), "DE") to
                // the data list and nothing to the interface list.
                if ((type.compareTo("locale") == 0)
                    && (include.compareTo("T") == 0)) {
                    StringTokenizer ltok =
                        new StringTokenizer(ltoken, "_");

                    String l = ltok.nextToken();
                    // A "locale" line whose token has no "_" throws NoSuchElementException here.
                    String c = ltok.nextToken();

                    dataLocales.add(
                        "new Locale(LanguageCode.getC2(\"" + l + "\"), \"" + c
                                + "\")");
                }

                // Example: "x;fr;F;T" is not of type "locale", so only the language is used and
                // new Locale(LanguageCode.getC2("fr")) goes to the interface list.
                if (iinclude.compareTo("T") == 0) {
					StringTokenizer ltok = new StringTokenizer(ltoken, "_");
					String l = ltok.nextToken();
					String locstr = null;

					if (type.compareTo("locale") == 0) {
						String c = ltok.nextToken();

						locstr = "new Locale(LanguageCode.getC2(\"" + l
                                 + "\"), \"" + c + "\")";
					} else {
						locstr = "new Locale(LanguageCode.getC2(\"" + l
                                 + "\"))";
					}

					interfaceLocales.add(locstr);
				}
			}
		} catch (IOException e) {
			// A read failure is rethrown unchecked, so no output file is created; the finally
			// block still closes the handles.
			throw new MdmRuntimeException(e);
		} finally {

			// A failed close is only logged at debug level and does not stop the run.
			if (input != null) {

				try {
					input.close();
				} catch (IOException e) {
					String msg = MessageResolver.getLogMessage(
                        "APLI_LOG_UnableCloseFileHandle");
					LOG.debug("main", msg, e);
				}
			}

			if (inputReader != null) {

				try {
					inputReader.close();
				} catch (IOException e) {
					String msg = MessageResolver.getLogMessage(
                        "APLI_LOG_UnableCloseFileHandle");
					LOG.debug("main", msg, e);
				}
			}
		}

		String outputFileName = args[1];
		FileOutputStream output = null;
		BufferedWriter writer = null;

		try {
			output = new FileOutputStream(outputFileName);
			writer = new BufferedWriter(new OutputStreamWriter(output));

			writer.write("package com.sap.mdm.internal.server;");
			writer.newLine();

			writer.newLine();
			writer.write("import java.util.Locale;");
			writer.newLine();

			writer.newLine();
			writer.write(
                "import com.sap.mdm.internal.langstrings.LanguageCode;");
			writer.newLine();

			writer.newLine();
			writer.write("public class DataInterfaceLocales {");
			writer.newLine();

			writer.write(
                "    static final Locale[] supportedDataLocales = new Locale[] {");
			writer.newLine();

			// Every entry, the last one included, gets a trailing comma, which Java array
			// initializers accept.
			for (int i = 0; i < dataLocales.size(); i++) {
				String s = (String)dataLocales.get(i);
				writer.write("        " + s + ",");
				writer.newLine();
			}

			writer.write("    };");
			writer.newLine();
			writer.newLine();

			writer.write(
                "    static final Locale[] supportedInterfaceLocales = new Locale[] {");
			writer.newLine();

			for (int i = 0; i < interfaceLocales.size(); i++) {
				String s = (String)interfaceLocales.get(i);
				writer.write("        " + s + ",");
				writer.newLine();
			}

			writer.write("    };");
			writer.newLine();
			writer.newLine();

			writer.write("}");
			writer.newLine();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// System.exit halts the JVM at once, so the finally block below does not run on this
			// path.
			System.exit(-1);
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(-1);
		} finally {

			// The writer is closed before the raw stream so that its buffered text is flushed into
			// the file first.
			if (writer != null) {

				try {
					writer.close();
				} catch (IOException e) {
                    String msg = MessageResolver.getLogMessage(
                        "APLI_LOG_UnableCloseFileHandle");
                    LOG.debug("main", msg, e);
				}
			}

			if (output != null) {

				try {
					output.close();
				} catch (IOException e) {
                    String msg = MessageResolver.getLogMessage(
                        "APLI_LOG_UnableCloseFileHandle");
                    LOG.debug("main", msg, e);
				}
			}
		}

        if (LOG.bePath()) {
            LOG.exiting("main");
        }

	}
}
