/*
 * Runs LocalesGenerator.main with an input path and an output path, then reads the written Java
 * source back and compares it line by line with the expected class. The expected text holds two
 * Locale arrays, one for data and one for the interface, each entry built from a three-letter code
 * and, where given, a country.
 */
package com.sap.mdm.internal.generator;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LocalesGeneratorTest {

	/**
	 * The rule makes a fresh directory before the test and deletes it afterwards, so the generated
	 * file does not outlive the run.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void generatesDataAndInterfaceLocalesFromSmallLanguageFile() throws Exception {
		// The resource sits beside this class in its package; new File(URI) accepts only a file
		// URI, so this needs the resource as a plain file, not inside a jar.
		File input = new File(getClass().getResource("languages.txt").toURI());
		File output = new File(folder.getRoot(), "DataInterfaceLocales.java");

		LocalesGenerator.main(new String[] { input.getPath(), output.getPath() });

		// The generator writes with the platform charset; the text is plain ASCII.
		List<String> lines = Files.readAllLines(output.toPath(), Charset.defaultCharset());
		// readAllLines drops the final line terminator, so the list ends with the closing brace
		// and has no trailing empty entry.
		assertEquals(Arrays.asList(
				"package com.sap.mdm.internal.server;",
				"",
				"import java.util.Locale;",
				"",
				"import com.sap.mdm.internal.langstrings.LanguageCode;",
				"",
				"public class DataInterfaceLocales {",
				"    static final Locale[] supportedDataLocales = new Locale[] {",
				"        new Locale(LanguageCode.getC2(\"eng\"), \"US\"),",
				"        new Locale(LanguageCode.getC2(\"ger\"), \"DE\"),",
				"    };",
				"",
				"    static final Locale[] supportedInterfaceLocales = new Locale[] {",
				"        new Locale(LanguageCode.getC2(\"eng\"), \"US\"),",
				"        new Locale(LanguageCode.getC2(\"fre\")),",
				"    };",
				"",
				"}"), lines);
	}
}
