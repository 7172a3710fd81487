/*
 * Builds the template layout controls through the shared UIToolkit: an apply-changes check box,
 * front, back and both toggle buttons, a rotate button, and a page-number text field. The fields,
 * actions, captions and sizes are inherited from TemplateLayoutPanelBase.
 */
package com.obnetia.pos.imposition.impositiontemplatebuilder.panels;

import com.obnetia.pos.imposition.impositiontemplatebuilder.databeans.TBScreenDataBean;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.utils.ui.STextFieldFilter;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

public class TemplateLayoutPanel extends TemplateLayoutPanelBase
{
	public TemplateLayoutPanel(TBScreenDataBean data)
	{

		super(data);

	}

	/**
	 * The font comes from the toolkit's plain font.
	 */
	@SuppressWarnings({ "serial", "deprecation" })
	protected Font getSkinFont()
	{
		UIToolkit uiToolkit;
		uiToolkit = UIToolkit.getUIToolkit();
		return uiToolkit.getPlainFont();
	}

	@SuppressWarnings("deprecation")
	public void initControls()
	{

		UIToolkit uiToolkit = UIToolkit.getUIToolkit();

		this.applyChangesButton = uiToolkit.createCheckBox();
		this.applyChangesButton.setAction(new ApplyChangesAction(CAPTION_APPLY_CHANGES));

		this.frontButton = uiToolkit.createToggleButton();
		this.backButton = uiToolkit.createToggleButton();
		this.bothButton = uiToolkit.createToggleButton();

		this.pageNumberEditorLabel = new JLabel();

		this.rotateButton = uiToolkit.createButton(new RotatePageAction(ICON_ROTATE, CAPTION_ROTATE));

        // The both button gets the double width, while front and back share the single size.
        this.setFixedSize(this.frontButton,VIEW_BUTTON_SIZE);
        this.setFixedSize(this.backButton, VIEW_BUTTON_SIZE);
        this.setFixedSize(this.bothButton,VIEW_BUTTON_DOUBLE_SIZE);

        this.pageNumberEditor = uiToolkit.createTextField();
		// The page-number document is limited to 1 through Integer.MAX_VALUE, with out-of-range
		// values turned off.
		STextFieldFilter pageNumberEditorDoc = new STextFieldFilter('1');
		pageNumberEditorDoc.setRange(1L, Integer.MAX_VALUE);
		pageNumberEditorDoc.setAllowOutOfRange(false);
		this.pageNumberEditor.setDocument(pageNumberEditorDoc);
		this.pageNumberEditor.setPreferredSize(new Dimension(24, 24));
		// Setting the preferred, minimum and maximum size to the same 24 × 24 keeps layouts from
		// stretching the rotate button.
		this.rotateButton.setPreferredSize(new Dimension(24, 24));

		this.rotateButton.setMinimumSize(new Dimension(24, 24));
		this.rotateButton.setMaximumSize(new Dimension(24, 24));

	};

}
