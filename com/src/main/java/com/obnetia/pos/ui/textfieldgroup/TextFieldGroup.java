/*
 * Builds a row of masked text fields separated by delimiter labels from a mask string, and reads
 * and writes their combined text. The constructor splits the mask on the delimiter characters:
 * each other token becomes a UIToolkit field built from that token, and each delimiter becomes a
 * label. maskTextFields keeps the fields in order so that setText and getText can address them by
 * position, while getComponentText walks the panel's children to join their text. The group
 * listens to keys on every field and uses the arrow keys to move focus between fields.
 */
package com.obnetia.pos.ui.textfieldgroup;

import com.obnetia.pos.ui.UIToolkit;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public final class TextFieldGroup extends JPanel implements KeyListener {

	protected UIToolkit uit = UIToolkit.getUIToolkit();

	public static final String TEXT_FIELD_CLASS_NAME_KEY = "TextFieldClassName";
	public static final String TEXT_FIELD_GROUP_PROPERTIES_PATH = "Resources/TextFieldGroup/TextFieldGroup.properties";

	public static final int TAB_NEXT				= 1;
	public static final int TAB_PREVIOUS			= -1;

	public static final Border DEFAULT_BORDER = UIManager.getBorder( "TextField.border" );
	public static final Color DEFAULT_BACKGROUND = UIManager.getColor( "TextField.background" );
	public static final Color DEFAULT_MASK_COLOR = Color.gray;
	public static final boolean DEFAULT_DISPLAY_PARTIAL_MASK = false;
	private static Border labelBorder = new EmptyBorder( 0,0, 3, 0 );
	private static Border textFieldBorder = new EmptyBorder( 0,0, 2, 0 );

	/**
	 * Each character is a separate delimiter; setText splits incoming data with the same set, so
	 * data must use the mask's delimiters.
	 */
	private String delimiters;

	private Color maskColor = DEFAULT_MASK_COLOR;
	private boolean displayPartialMask = DEFAULT_DISPLAY_PARTIAL_MASK;
	/**
	 * Holds the fields in the order they were added, so index 0 is the leftmost field; labels are
	 * not included.
	 */
	private List<JTextField> maskTextFields;
	/**
	 * A reused buffer that getComponentText clears at the start of every call.
	 */
	private StringBuffer text = new StringBuffer( 16 );

	/**
	 * Written into fields for empty segments by setText, and used in place of empty fields when
	 * reading; the default "" adds nothing.
	 */
	private String emptyStringFillToken = "";



	public TextFieldGroup(String mask, String delimiters)
	{
		this(mask, delimiters, null, null);
	}

	public TextFieldGroup(String mask, String delimiters, FieldValidator validator )
	{
		this(mask, delimiters, validator, null);
	}

	public TextFieldGroup( String mask, String delimiters, FieldValidator [] validators )
	{
		this(mask, delimiters, null, validators);
	}

	public TextFieldGroup(String mask, String delimiters, FieldValidator validator,  FieldValidator [] validators)
	{
		this.delimiters = delimiters;
		setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		setBorder(DEFAULT_BORDER);
		setBackground(DEFAULT_BACKGROUND);

		maskTextFields = new ArrayList<>();

		// With returnDelims set to true, each delimiter comes back as its own token: mask
		// "##/##/####" with "/" gives three fields (from "##", "##" and "####") and two "/"
		// labels.
		StringTokenizer st = new StringTokenizer(mask, delimiters, true);
		int tokenCount = 0;
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if (delimiters.indexOf(token) == -1) {
				// tokenCount counts only fields, not labels, so validators[i] goes to the i-th
				// field.
				FieldValidator fv = getNextValidator( tokenCount, validator, validators );
				addTextField(token, fv);
                tokenCount += 1;
			} else {
				addLabel(token);
			}
		}
	}

	/**
	 * A single validator takes priority even when an array is also given; when the array is
	 * shorter than the number of fields, the extra fields get null.
	 */
	private FieldValidator getNextValidator( int tokenCount, FieldValidator validator, FieldValidator [] validators)
	{
		// A single validator applies to every field; otherwise use one per field
		if 	(validator != null)
		{
			return validator;
		}
		else if ( validators != null && tokenCount < validators.length )
		{
			return validators[ tokenCount ];
		}

		return null;
	}


	/**
	 * Passes the token's length and the token itself to the UIToolkit factory, then adds the field
	 * to both the position list and the panel, in the same order.
	 */
	public JTextField addTextField( String mask, FieldValidator validator )
	{
		int maskLength = mask.length();
		JTextField textField = null;

		// Use UIToolkit's factory method to create the mask field
		textField = uit.createMaskTextField(maskLength, mask);

		// A null font and foreground make the field inherit them from this panel, and a non-opaque
		// field lets the group's background show through.
		textField.setFont(null);
		textField.setBorder(textFieldBorder);
		textField.setOpaque(false);
		textField.setForeground(null);
		textField.addKeyListener(this);
		// Only IMaskTextField instances get the parent and validator; any other JTextField from
		// the factory is still listed and laid out.
		if ( textField instanceof IMaskTextField )
		{
			((IMaskTextField)textField).setParent( this );
			((IMaskTextField)textField).setValidator( validator );

			// Only the first mask field added is marked focus-traversable.
			if ( maskTextFields.size() == 0 )
			{
				((IMaskTextField)textField).setFocusTraversable( true );
			}
		}

		maskTextFields.add(textField);
		super.add(textField);

		return textField;
	}

	/**
	 * Builds a centred label for one delimiter; its null font makes it inherit the panel's font,
	 * like the fields.
	 */
	public JLabel addLabel(String delimiter) {
		JLabel label = uit.createLabel( delimiter );
		label.setVerticalTextPosition(SwingConstants.CENTER);
		label.setVerticalAlignment(SwingConstants.CENTER);
		label.setHorizontalTextPosition(SwingConstants.CENTER);
		label.setHorizontalAlignment(SwingConstants.CENTER);

		super.add(label);

		label.setBorder(labelBorder);
		label.setFont(null);

		return label;
	}

	/**
	 * Two delimiters in a row mark an empty segment: with "/", the data "12//2024" gives field 0
	 * "12", field 1 the fill token and field 2 "2024". A leading delimiter uses up no field.
	 * Segments beyond the last field are dropped, and fields that receive no segment keep their
	 * old text.
	 */
	public void setText(String delimitedData)
	{
		StringTokenizer st = new StringTokenizer(delimitedData, delimiters, true);
		int tokenCount = 0;
		boolean lastTokenWasDelim = false;
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			if (delimiters.indexOf(token) == -1) {
				lastTokenWasDelim = false;
				if ( tokenCount < maskTextFields.size() )
				{
					setText(tokenCount, token);
				}
                tokenCount += 1;
			} else {
				if ( lastTokenWasDelim )
				{
					if ( tokenCount < maskTextFields.size() )
					{
						setText(tokenCount, getEmptyStringFillToken());
					}
					tokenCount += 1;
				}
				lastTokenWasDelim = true;
			}
		}
	}

	public String getEmptyStringFillToken() {
		return emptyStringFillToken;
	}


	public void setEmptyStringFillToken(String anEmptyStringFillToken) {
		emptyStringFillToken = anEmptyStringFillToken;
	}

  	/**
  	 * Positions past the last field are ignored.
  	 */
  	public void setText( int position, String text )
  	{
		if ( position < maskTextFields.size() )
		{
			maskTextFields.get(position).setText(text);
		}
  	}


    /**
     * Joins the fields with the label text in display order, for example "12/05/2024".
     */
    public String getText()
	{
	    return getComponentText( true );
    }

    public String getText( int position )
	{
		if ( position < maskTextFields.size() )
		{
			return (maskTextFields.get( position )).getText();
		}
		return "";
    }

  	/**
  	 * Joins the field text only, without delimiters, for example "12052024".
  	 */
  	public String getData()
  	{
  		return getComponentText( false );
	}


    public void setMaskColor( Color color )
	{
		this.maskColor = color;
	}

    public Color getMaskColor()
	{
		return maskColor;
	}


    public void setDisplayPartialMask( boolean value )
	{
		this.displayPartialMask = value;
	}

    public boolean isDisplayPartialMask()
	{
		return displayPartialMask;
	}


	/**
	 * Walks the panel's children rather than maskTextFields so that fields and labels come out in
	 * on-screen order; each empty field contributes the fill token instead.
	 */
	private String getComponentText( boolean delimiterRequired )
  	{
        text.setLength(0);

        Component[] components = getComponents();

		JTextField textField;
		String t;
		JLabel label;

        for( int i=0; i < components.length; i++ )
        {
            if( components[ i ] instanceof JTextField )
            {
            	textField = (JTextField)components[ i ];
            	t = textField.getText();
            	if (t.equals(""))
            	{
            		t = getEmptyStringFillToken();
				}
				text.append( t );
            }

            if ( delimiterRequired && components[ i ] instanceof JLabel )
            {
            	label = (JLabel)components[ i ];
            	text.append( label.getText() );
            }
        }

        return text.toString();
	}

	/**
	 * textField must be a child of this panel, or the search loop runs past the array. Adding
	 * components.length keeps the index non-negative before the modulo: from index 0 with
	 * direction -1 and 5 children, (0-1+5)%5 gives 4. Because textField is itself a JTextField,
	 * the loop always stops, at worst back on the same field.
	 */
	public void tab(JTextField textField, int direction) {
		Component[] components = getComponents();
		int i = 0;
		// Get the index of the component passed to us
		for (; components[i] != textField; i++);

		// Increase/decrease i until we either find the next text field, or are back to the starting point
		do
		{
			i = (i + direction + components.length) % components.length;
		} while ( ! (components[i] instanceof JTextField) );

		components[i].requestFocus();
	}

	/**
	 * The cast holds because this listener is added only to fields in addTextField.
	 */
	public void keyPressed( KeyEvent e )
	{
		JTextField textField = (JTextField)e.getSource();

		switch( e.getKeyCode() )
		{
			case KeyEvent.VK_LEFT:
				// Left at the start of the text moves to the previous field, and consume stops the
				// key from acting again in the field that now has focus.
				if( textField.getCaretPosition() == 0 )
				{
					tab( textField, TAB_PREVIOUS );
					e.consume();
				}
				break;

			// Up and Down always change fields regardless of caret position, and the event is not
			// consumed.
			case KeyEvent.VK_UP:
				tab( textField, TAB_NEXT );
				break;

			case KeyEvent.VK_RIGHT:
				// Right at the end of the text moves to the next field.
				if( textField.getCaretPosition() == textField.getDocument().getLength() )
				{
					tab( textField, TAB_NEXT );
					e.consume();
				}
				break;

			case KeyEvent.VK_DOWN:
				tab( textField, TAB_PREVIOUS );
				break;
		}
	}


	public void keyTyped( KeyEvent e )
	{
	}


	public void keyReleased( KeyEvent e )
	{
	}
}
