/*
 * Draws a fixed 450x225 preview of the finished sheet by stacking PNG layers. The fold image is
 * drawn first, then staple, punch and trim overlays, each named "fold name_option name". On every
 * paint, the panel re-reads the FinisherPanel's property map, whose values FinishersBuild.getImage
 * turns into image names. paintFold sets m_FoldName, which the overlays read, so the paint order
 * matters. Rear and front stapler labels are placed at fixed pixel positions and are shown only
 * over the default paper image.
 */
package com.obnetia.pos.jobprogrammingapp.feature.finisher;

import com.obnetia.dfl.ui.DFUtils;
import com.obnetia.pos.jobprogrammingapp.feature.finisher.finisherdataobjects.FinishersBuild;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class PaperImagePanel extends JPanel {

    final String IMAGE_NOT_FOUND = "Image Not Found";
    /**
     * This image name stands for an unfolded sheet. The stapler labels appear over it, and the
     * fold is hidden when no isDisplayImage entry exists.
     */
    final String DEFAULT_TRAY_IMAGE_NAME = "paper";
    Object m_selectedStaples = null;
    boolean m_selectedPunch = false;
    FinisherPanel m_FinisherPanel = null;
    HashMap m_paperImageProperties = null;
    FinishersBuild m_finishersBuild = null;
    String IMAGES_PATH = "Images/JTParamsImages/MoranFinisher/";
    /**
     * Appended after the image name, so it acts as the file extension.
     */
    String IMAGE_PREFIX = ".png";
    /**
     * Assigned only in paintFold. When the fold is skipped, it keeps the value from an earlier
     * paint and is null before the first one, so the overlays may still draw.
     */
    String m_FoldName = null;

    final static String FOLD = "Fold";
    final static String STAPLE = "Staple";
    final static String PUNCH = "Punch";
    final static String TRIM = "Trim";
    Font m_smallFont = UIManager.getFont("IBComponent.smallPlainFont");

    JLabel rearLabel = null;
    JLabel frontLabel = null;

    public PaperImagePanel(FinisherPanel finisherPanel, FinishersBuild finishersBuild) {
        m_FinisherPanel = finisherPanel;
        m_finishersBuild = finishersBuild;
        init();
    }

    private void init() {

        // With no layout manager, the setBounds calls below place the labels in absolute pixels.
        setLayout(null);
        setSize();
        setLabel();
    }

    private void setLabel() {

        rearLabel = new JLabel(m_finishersBuild.getResourcesValue("StaplerRear"));
        frontLabel = new JLabel(m_finishersBuild.getResourcesValue("StaplerFront"));
        rearLabel.setFont(m_smallFont);
        rearLabel.setBounds(40, 32, 70, 16);

        rearLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        add(rearLabel);

        frontLabel.setBounds(68, 132, 80, 30);
        frontLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        frontLabel.setFont(m_smallFont);

        add(rearLabel);
        add(frontLabel);
        // Both labels start hidden, and paintLabels toggles them on each repaint.
        rearLabel.setVisible(false);
        frontLabel.setVisible(false);

    }

    private boolean checkIfFoldShouldBeShown() {
        String foldName = getImageName(FOLD);
        String isImageShow = getImageName("isDisplayImage");
        // Hidden only when isDisplayImage is absent and the fold is absent or "paper". Fold
        // "paper" without isDisplayImage gives false, and with it gives true.
        if (isImageShow == null   //there is no fold for this finisher
                && (foldName == null || foldName.equals(DEFAULT_TRAY_IMAGE_NAME))) {
            return false ;  // there is no fold, therefore the image should not be shown
        }
        return true;
    }
    
    private void setSize() {
        setPreferredSize(new Dimension(450, 225));
        setMinimumSize(new Dimension(450, 225));
        setMaximumSize(new Dimension(450, 225));
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Refreshes the map before any lookup so a repaint shows the panel's current choices.
        // getImageName dereferences this map.
        getImagesHash();

        if (checkIfFoldShouldBeShown()) {
            paintFold(g);
            
        } else {
            // Without a fold image, the stapler labels are hidden too.
            paintLabels(false);
        }
        
        // Overlays are drawn after the fold, in this order, so each one paints on top of the
        // layers before it.
        paintStaples(g);
        paintPunch(g);
        paintTrim(g);
        
    }

    public void getImagesHash() {
        m_paperImageProperties = m_FinisherPanel.getImagesProperties();
    }

    public void paintLabels(boolean bool) {
        rearLabel.setVisible(bool);
        frontLabel.setVisible(bool);
    }

    protected void paintFold(Graphics g) {
        ImageIcon paperImageIcon=null; 
        Image image = null;
        
        m_FoldName = getImageName(FOLD);
        

        if (m_FoldName == null) {
            return;
        }

        // The path is IMAGES_PATH, the fold name and ".png".
        paperImageIcon = DFUtils.loadImageIcon(IMAGES_PATH + m_FoldName + IMAGE_PREFIX);

        if (paperImageIcon != null) {
        	image = paperImageIcon.getImage();
        }
        if (image != null) {
            g.drawImage(
                    image, 0, 0, image.getWidth(null), image.getHeight(null), null);

        }
        // The labels appear only when the fold image is the default paper image.
        paintLabels(m_FoldName.equals(DEFAULT_TRAY_IMAGE_NAME));

    }

    protected void paintStaples(Graphics g) {

        Image image=null;
        // String concatenation turns a missing lookup into the text "null", for example
        // "paper_null", so this name is never null. Only m_FoldName can stop drawing here.
        String m_StaplesName = getImageName(FOLD) + "_" + getImageName(STAPLE);
        
        if (m_FoldName == null || m_StaplesName== null) {
            return;
        }

        ImageIcon staplesIcon = DFUtils.loadImageIcon(IMAGES_PATH + m_StaplesName + IMAGE_PREFIX);
        if (staplesIcon!= null) {
            image = staplesIcon.getImage();
        }
        if (image!= null) {
                    // Drawn at the origin using the icon's own size, so the layers line up only if
                    // they share the fold's dimensions.
                    g.drawImage(staplesIcon.getImage(), 0, 0, staplesIcon.getIconWidth(), staplesIcon.getIconHeight(), null);
        }
    }

    protected void paintPunch(Graphics g) {
		ImageIcon punchImageIcon;
		Image image = null;
		String m_PunchName = getImageName(FOLD) + "_" + getImageName(PUNCH);

		if ((m_FoldName == null) || (m_PunchName == null)) {
			return;
		}

		punchImageIcon = DFUtils.loadImageIcon(IMAGES_PATH + m_PunchName + IMAGE_PREFIX);
		if (punchImageIcon != null) {
            image = punchImageIcon.getImage();
        }
        if (image != null) {
                    g.drawImage(punchImageIcon.getImage(), 0, 0, punchImageIcon.getIconWidth(), punchImageIcon.getIconHeight(), null);
        }
    }

    protected void paintTrim(Graphics g) {
		ImageIcon trimImageIcon;
		Image image = null;

		String m_TrimName = getImageName(FOLD) + "_" + getImageName(TRIM);

		if ((m_FoldName == null) || (m_TrimName == null)) {
			return;
		}

		trimImageIcon = DFUtils.loadImageIcon(IMAGES_PATH + m_TrimName + IMAGE_PREFIX);
		if (trimImageIcon != null) {
            image = trimImageIcon.getImage();
        }
        if (image != null) {
                    g.drawImage(trimImageIcon.getImage(), 0, 0, trimImageIcon.getIconWidth(), trimImageIcon.getIconHeight(), null);
        }
    }

    /**
     * Returns null when the map has no entry for the type. Otherwise it returns whatever
     * FinishersBuild.getImage gives for the stored key. The map must already be loaded.
     */
    private String getImageName(String imageType) {

        String imageName = null;

        if (m_paperImageProperties.get(imageType) != null) {
            imageName = m_finishersBuild.getImage((String) m_paperImageProperties.get(imageType));
        }

        return imageName;
    }
}
