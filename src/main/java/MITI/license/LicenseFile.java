package MITI.license;

import MITI.messages.Licensing.LICD;
import MITI.server.services.common.LicenseException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * License file: reads and writes the License XML document. The subclass reads, checks and writes
 * what the license grants.
 */
public abstract class LicenseFile {
	/* Constants */
	private static final String EOL = "\r\n";
	/**
	 * This is the root tag name. read rejects any other root, and write emits this one.
	 */
	private static final String LICENSE = "License";

	/* Methods */
	/**
	 * Checks if the license is valid.
	 */
	protected abstract void validateFeatures() throws LicenseException;

	/**
	 * Resets all features (nothing is licensed).
	 */
	protected abstract void resetFeatures() throws LicenseException;

	/**
	 * Appends the feature elements that go between the root tags. readFeatures must read this
	 * output back to the same license.
	 */
	protected abstract void writeFeatures(StringBuffer out);

	/**
	 * rootTree is the License element, and features are looked up below it.
	 */
	protected abstract void readFeatures(Element rootTree) throws LicenseException;

	/**
	 * Reads the license file. A license that fails leaves nothing licensed.
	 */
	public void read(File file) throws LicenseException {
		// Reset first, so that a missing, empty or malformed file also leaves nothing licensed.
		resetFeatures();
		byte[] data;
		try {
			data = Files.readAllBytes(file.toPath());
		}
		catch (IOException ex) {
			// Every I/O error gives the same licensing message, and the IOException is not kept.
			throw new LicenseException(LICD.FTL_LICENSE_FILE.getMessage());
		}
		// A whitespace-only file, such as " \r\n", is reported as not set rather than as invalid
		// XML.
		if (new String(data, StandardCharsets.UTF_8).trim().isEmpty()) {
			throw new LicenseException(LICD.ERR_EMPTY_LICENSE.getMessage());
		}

		Element rootTree;
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// report a malformed document by the exception alone
			builder.setErrorHandler(new DefaultHandler());
			rootTree = builder.parse(new ByteArrayInputStream(data)).getDocumentElement();
		}
		catch (ParserConfigurationException | SAXException | IOException ex) {
			// Malformed XML and parser setup failures both give the invalid-license message.
			throw new LicenseException(LICD.ERR_INVALID_LICENSE.getMessage());
		}
		// The root tag must match exactly, so a "Licence" root is rejected.
		if (!rootTree.getTagName().equals(LICENSE)) {
			throw new LicenseException(LICD.ERR_INVALID_LICENSE.getMessage());
		}

		try {
			readFeatures(rootTree);
			validateFeatures();
		}
		catch (LicenseException ex) {
			// Undo a partial read so that a rejected license grants nothing, then rethrow with its
			// own message.
			resetFeatures();
			throw ex;
		}
	}

	/**
	 * Returns the license as XML text, which reads back to the same license.
	 */
	public String write() {
		StringBuffer out = new StringBuffer();
		// Lines end in CRLF on every platform.
		out.append("<" + LICENSE + ">" + EOL);
		writeFeatures(out);
		out.append("</" + LICENSE + ">" + EOL);
		return out.toString();
	}

	/**
	 * Returns the trimmed text of the one element of that name below tree, or null when there is
	 * none, more than one, or its text is empty.
	 */
	protected String getNodeContent(Element tree, String name) {
		NodeList list = tree.getElementsByTagName(name);
		// getElementsByTagName searches all descendants, not only children. Zero matches and
		// several matches both give null.
		if (list.getLength() != 1) {
			return null;
		}
		String content = list.item(0).getTextContent().trim();
		return content.isEmpty() ? null : content;
	}
}
