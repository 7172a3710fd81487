/*
 * Gives every label the application's plain font and a black foreground: each constructor passes
 * its arguments to JLabel and then calls initBLabel, while serialization falls back on the default
 * mechanism.
 */
package com.obnetia.spire.common.ui.beans;

import com.obnetia.spire.common.ui.SUI;

import java.awt.Color;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 * Constructs a SLabel of the correct font and foreground
 */
public class SLabel extends JLabel implements Serializable {

	public SLabel() {
		super();
		initBLabel();
	}

	public SLabel(Icon image) {
		super(image);
		initBLabel();
	}

	public SLabel(Icon image, int horizontalAlignment) {
		super(image, horizontalAlignment);
		initBLabel();
	}

	public SLabel(String text) {
		super(text);
		initBLabel();
	}


	public SLabel(String text, Icon image, int horizontalAlignment) {
		super(text, image, horizontalAlignment);
		initBLabel();
	}

	public SLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
		initBLabel();
	}

    /**
     * Public, so calling it again resets the font and color, replacing any setFont or
     * setForeground applied since construction.
     */
    public void initBLabel() {
        setFont(SUI.getPlainFont());
        setForeground(Color.black);
    }

    // Custom serialization methods for streaming the class elements.
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Writes only the default serializable state; this class declares no fields of its own.
        oos.defaultWriteObject();
    }

    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        ois.defaultReadObject();
    }
}
