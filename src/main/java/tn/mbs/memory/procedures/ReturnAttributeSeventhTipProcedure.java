/*
 * Returns ReturnAttributeSeventhNameProcedure's text joined, without a separator, to attribute_7's
 * tip_to_display.
 */
package tn.mbs.memory.procedures;

import tn.naizo.jauml.JaumlConfigLib;

public class ReturnAttributeSeventhTipProcedure {
	public static String execute() {
		return (ReturnAttributeSeventhNameProcedure.execute()) + ""
				+ (JaumlConfigLib.getStringValue("motp/attributes", "attribute_7", "tip_to_display"));
	}
}
