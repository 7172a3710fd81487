package com.obnetia.pos.jobprogrammingapp.feature;

import static org.junit.Assert.assertEquals;

import com.obnetia.pos.skinmng.SkinManager;

import org.junit.Test;

/**
 * The copies field takes whole numbers from 1: a 0 typed in it is refused, the next digit is kept.
 */
public class PrintCopiesAndPagesTest {

    @Test
    public void theCopiesFieldRefusesZero() throws Exception {
        SkinManager.getInstance().setUI();
        PrintCopiesAndPages feature = new PrintCopiesAndPages();
        feature.m_numCopiesTextField.replaceSelection("0");
        feature.m_numCopiesTextField.replaceSelection("5");
        assertEquals("5", feature.m_numCopiesTextField.getText());
    }
}
