// Stand-in for Mojang's Brigadier: a command line that can't be parsed or resolved.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
