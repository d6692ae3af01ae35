/*
 * Returns attribute 7's display_name from the motp/attributes config.
 */
package tn.mbs.memory.procedures;

import tn.naizo.jauml.JaumlConfigLib;

public class ReturnAttributeSeventhNameProcedure {
	public static String execute() {
		return JaumlConfigLib.getStringValue("motp/attributes", "attribute_7", "display_name");
	}
}
