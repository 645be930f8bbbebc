/*
 * STAND-IN for the address broker server and its client library, which are not
 * served by any public registry. Instead of asking the server, it answers a
 * request from the small reference file addressbroker/addresses.txt that it
 * ships: every record whose fields match the request's input fields comes back
 * (at most the multimatch limit), with the output fields the file knows.
 * Field and property names are compared ignoring case.
 */
package addressbroker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressBrokerClient {

	private static final String REFERENCE_FILE = "addressbroker/addresses.txt";

	private final Map properties = new HashMap();
	private final Map fields = new HashMap();
	private final List results = new ArrayList();

	/** Set a request property: INIT_LIST, INPUTFIELDLIST, OUTPUTFIELDLIST or Keep_multimatch. */
	public void setProperty(String name, String value) {
		properties.put(name.toUpperCase(), value);
	}

	/** Set a field of the input record. */
	public void setField(String name, String value) {
		fields.put(name.toUpperCase(), value);
	}

	/**
	 * Match the input record against the reference addresses.
	 *
	 * @return the number of matching records
	 */
	public int process() throws AddressBrokerException {
		String inputList = (String) properties.get("INPUTFIELDLIST");
		String outputList = (String) properties.get("OUTPUTFIELDLIST");
		if (properties.get("INIT_LIST") == null || inputList == null || outputList == null) {
			throw new AddressBrokerException("INIT_LIST, INPUTFIELDLIST and OUTPUTFIELDLIST must be set");
		}
		String multimatch = (String) properties.get("KEEP_MULTIMATCH");
		int limit = multimatch == null ? 1 : Integer.parseInt(multimatch.trim());
		String[] inputs = inputList.toUpperCase().split("\\|");
		String[] outputs = outputList.toUpperCase().split("\\|");
		results.clear();
		try {
			List records = readReferenceFile();
			for (int r = 0; r < records.size() && results.size() < limit; r++) {
				Map record = (Map) records.get(r);
				if (matches(record, inputs)) {
					Map result = new HashMap();
					for (int i = 0; i < outputs.length; i++) {
						if (record.containsKey(outputs[i])) {
							result.put(outputs[i], record.get(outputs[i]));
						}
					}
					results.add(result);
				}
			}
		} catch (IOException e) {
			throw new AddressBrokerException("Reference file can not be read: " + e.getMessage());
		}
		return results.size();
	}

	/** @return a field of a matching record, or null when the record has no such output field */
	public String getField(int record, String name) {
		return (String) ((Map) results.get(record)).get(name.toUpperCase());
	}

	/**
	 * A record matches when every non-blank input field equals the record's
	 * field; the address lines match when the record's line starts with the input.
	 */
	private boolean matches(Map record, String[] inputs) {
		boolean any = false;
		for (int i = 0; i < inputs.length; i++) {
			String input = normalize((String) fields.get(inputs[i]));
			if (input.length() == 0) {
				continue;
			}
			any = true;
			String value = normalize((String) record.get(inputs[i]));
			boolean line = inputs[i].startsWith("ADDRESSLINE");
			if (line ? !(value + " ").startsWith(input + " ") : !value.equals(input)) {
				return false;
			}
		}
		return any;
	}

	private static String normalize(String value) {
		return value == null ? "" : value.replaceAll("[.,]", " ").trim().replaceAll("\\s+", " ").toUpperCase();
	}

	/** The reference file: a header line of field names, then one address a line, fields split by |. */
	private static List readReferenceFile() throws IOException {
		InputStream in = AddressBrokerClient.class.getClassLoader().getResourceAsStream(REFERENCE_FILE);
		if (in == null) {
			throw new IOException(REFERENCE_FILE + " not found");
		}
		List records = new ArrayList();
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String[] header = reader.readLine().toUpperCase().split("\\|");
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				String[] values = line.split("\\|", -1);
				Map record = new HashMap();
				for (int i = 0; i < header.length && i < values.length; i++) {
					record.put(header[i], values[i]);
				}
				records.add(record);
			}
		} finally {
			reader.close();
		}
		return records;
	}
}
