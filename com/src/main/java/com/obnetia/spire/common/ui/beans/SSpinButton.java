/*
 * Builds a panel of two stacked buttons whose icons are small black arrow triangles, drawn pixel
 * by pixel at run time. The constructor derives the icon width and the button size from the given
 * height. bInit then fills the pixel arrays, turns them into icons and buttons, sizes everything
 * and lays the buttons out in one column. The order matters: the icons read the arrays, and sizing
 * and layout use the buttons.
 */
package com.obnetia.spire.common.ui.beans;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.IndexColorModel;
import java.awt.image.MemoryImageSource;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class SSpinButton extends JPanel implements Serializable{
    private int size;
    private int width;
    public SButton upButton;
    public SButton downButton;
    private byte[] upImageData;
    private byte[] downImageData;
    private int prefBtnHeight = 10;
    private int prefBtnWidth = 20;

    /**
     * For h = 3 the icon is 5 pixels wide (2*h-1), and since 10 and 20 both exceed 3 the buttons
     * stay 20 by 10; for h = 12 both sizes become 14.
     */
    public SSpinButton(int h) {
        size=h;
        width=((2*size)-1);
        prefBtnHeight = prefBtnHeight > size? prefBtnHeight : size +2;
        prefBtnWidth = prefBtnWidth > size? prefBtnWidth : size +2;

        // A failure here is only printed, which can leave upButton and downButton null.
        try{
            bInit();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void bInit() {
        setLayout(new GridBagLayout());
        setBackground(Color.red);
        setOpaque(true);
        setBorder(null);
        fillArrays();
        createIcons();

        setPrefSize();

        GridBagConstraints gbc = new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);
        add(upButton,gbc);
        gbc.gridy = 1;
        add(downButton,gbc);
    }

    private void setPrefSize() {
        setPreferredSize(new Dimension(prefBtnWidth, prefBtnHeight * 2));
        setMaximumSize(new Dimension(prefBtnWidth, prefBtnHeight * 2));
        setMinimumSize(new Dimension(prefBtnWidth, prefBtnHeight * 2));

        upButton.setPreferredSize(new Dimension(prefBtnWidth, prefBtnHeight));
        upButton.setMaximumSize(new Dimension(prefBtnWidth, prefBtnHeight));
        upButton.setMinimumSize(new Dimension(prefBtnWidth, prefBtnHeight));

        downButton.setPreferredSize(new Dimension(prefBtnWidth, prefBtnHeight));
        downButton.setMaximumSize(new Dimension(prefBtnWidth, prefBtnHeight));
        downButton.setMinimumSize(new Dimension(prefBtnWidth, prefBtnHeight));
    }

    private void createIcons() {
        byte r[] = new byte[2];
		byte g[] = new byte[2];
		byte b[] = new byte[2];

		r[0] = (byte)255;
		g[0] = (byte)255;
		b[0] = (byte)255;
		r[1] = (byte)0;
		g[1] = (byte)0;
		b[1] = (byte)0;

		// Two-entry palette: index 0 is white and is also the transparent index, and index 1 is
		// black, so only the triangle pixels show.
		IndexColorModel cm = new IndexColorModel(8, 2, r,g, b, 0);

        Image mem_image = createImage(new MemoryImageSource(width, size, cm, upImageData, 0, width));
        ImageIcon upIcon = new ImageIcon(mem_image);
        upButton = new SButton(upIcon);

        mem_image = createImage(new MemoryImageSource(width, size, cm, downImageData, 0, width));
        ImageIcon downIcon = new ImageIcon(mem_image);
        downButton = new SButton(downIcon);

    }
    
    /**
     * Each row is centred, marking pixels from (width-dots)/2 up to but not including
     * (width+dots)/2; for size 3 and width 5 the up rows have 1, 3 and 5 dots (columns 2, 1-3,
     * 0-4), a triangle pointing up.
     */
    private void fillArrays() {
        upImageData = new byte[size * width];
        int s = width;
        int noOfDots = 0;
        int begin, end;
        int ratio = 1;

        for(int k=0;k<size;k++) {
            noOfDots = k+ratio;
                for(int i=0;i<width;i++){
                    begin = ((s-noOfDots)/2);
                    end = ((s+noOfDots)/2);
                    boolean option = (i >= begin) & (i < end);
                    if(option) upImageData[(width)*k+ i] = 1;
                    else upImageData[(width)*k+ i] = 0;
                }
                ratio++;
        }        

        downImageData = new byte[size * width];
        s=width;
        noOfDots = 0;
        // Starting at width and dropping by 3 while k rises by 1 shrinks each row by 2 dots, so
        // size 3 gives rows of 5, 3 and 1 dots.
        ratio = width;
        for(int k=0;k<size;k++) {            
            noOfDots = k+ratio;
            for(int i=0;i<width;i++){
                    begin = ((s-noOfDots)/2);
                    end = ((s+noOfDots)/2);
                    boolean option = (i >= begin) & (i < end);
                    if(option) downImageData[(width)*k+ i] = 1;
                    else downImageData[(width)*k+ i] = 0;
            }
            ratio-=3;
        }

    }
}
