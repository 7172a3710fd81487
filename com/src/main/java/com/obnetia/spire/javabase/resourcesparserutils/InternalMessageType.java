package com.obnetia.spire.javabase.resourcesparserutils;

/**
 * The kinds of message IMessageTranslationUtil translates; compared with ==.
 */
public enum InternalMessageType
{
	PAPER_SIZE,
	WEIGHT,
	MEDIA_TYPE,
	MEDIA_NAME,
	COATED,
	COLORED_PAPER,
	PUNCHED_PAPER,
	INPUT_TRAY,
	LEADING_EDGE,
	FINISHER,
	FINISHER_TRAY
}
