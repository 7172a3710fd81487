/*
 * A Swing progress window for a single file copy run by UploadManager. Each constructor calls
 * jbInit, which builds a fixed-size panel, registers the dialog as an upload listener on the
 * object returned by UploadManager.getInstance(), and hands one UploadJob to the manager. After
 * that, manager callbacks drive the view: update sets the bar and caption, updateError prints to
 * the console. The Cancel button stops the current job.
 */
package com.obnetia.pos.SoNET.TestGates;

import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadErrorEvent;
import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadJob;
import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadManager;
import com.obnetia.pos.SoNET.Connector.HTTPConnector.UploadProgressEvent;
import com.obnetia.pos.SoNET.Connector.IUploadDataTransferListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class UploadDialog extends JDialog implements IUploadDataTransferListener
{
    ///////////////////////////////////////////////////////////////////////////
    // Private fields
    ///////////////////////////////////////////////////////////////////////////
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel progressPanel = new JPanel();
    JLabel progressLabel = new JLabel();
    JLabel progressTitle = new JLabel();
    JProgressBar progressBar = new JProgressBar();
    JPanel buttonPanel = new JPanel();
    JButton abortButton = new JButton();

    
    
    String m_displayName;
    Window m_owner;
    /**
     * This is assigned before the constructor body runs, so jbInit can register with it and start
     * the upload. The Cancel handler uses the same object.
     */
    UploadManager manager = UploadManager.getInstance();
    
    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Конструктор
     *
     */

    public UploadDialog()
    {
        // Exceptions from jbInit are printed and swallowed. The dialog may then show without a
        // listener registered or a job started.
        try 
        {
            jbInit();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Конструктор
     *
     * @param owner JDialog owner
     *
     */
    public UploadDialog(JDialog owner)
    {
        // The owner is stored so that setDialogLocation can centre the dialog on it.
        super(owner);
        try 
        {
            m_owner = owner; 
            jbInit();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Конструктор
     *
     * @param owner JFrame owner
     *
     */

    public UploadDialog(JFrame owner)
    {
        super(owner);
        try 
        {
            m_owner = owner; 
            jbInit();
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Обновляет информацию о процессе выгрузки файла
     *
     * @param progress UploadProgressEvent - событие
     *
     */
    
    public void update(UploadProgressEvent progress)
    {
        // The bar's range is 0..100. Any fraction is cut by the cast, for example 99.9 shows as 99
        // on the bar while the caption shows 99.9.
        progressBar.setValue((int)progress.getCurrentProgress());
        // The caption names the job's source file.
        progressTitle.setText("Uploading " + progress.getDownloadJob().getSourceFileName() + " (" + progress.getCurrentProgress() + " %)");
    }

    /**
     * Получает сообщерие о возможной ошибке от Upload Manager
     *
     * @param error UploadErrorEvent - собитие
     *
     */
    
    public void updateError(UploadErrorEvent error)
    {
         // An error is only printed. The dialog does not close and the bar is not reset.
         System.out.println(error.getDescription());
    }
    
    /**
     * Показывает окно прогресса загрузки данных
     *
     */
    
    public void showPreviewProgress()
    {
        setVisible(true);
    }
    
    /**
     * Закрывает диалог
     *
     */
    public void close()
    {
        // Hiding keeps the manager registration, so callbacks go on reaching the hidden
        // components.
        hide();
    }
    
    /**
     * Активизация/деактивизация кнопки Cancel
     *
     * @param enable boolean - признак активности JButton
     *
     */
    
    public void enableAbort(boolean enable)
    {
        abortButton.setEnabled(enable);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    // ActionListener methods
    ///////////////////////////////////////////////////////////////////////////
    void abortButton_actionPerformed(ActionEvent e) 
    {
        // Only the current job is terminated. The bar is cleared immediately, whatever the manager
        // does next.
        manager.terminateCurrentJob();
        progressBar.setValue(0);
    }
    
    protected void setDialogLocation() 
    {
        System.out.println("setDialogLocation called. Owner window: " + m_owner);
        
        // Without an owner, as in the no-argument constructor, the position is left unchanged.
        if ( m_owner != null )
        {
            Dimension thisSize = getSize();
            Dimension ownerSize = m_owner.getSize();
            Point ownerLoacation = m_owner.getLocation();

            // Example: a 1000x700 owner at (0,0) and this 420x130 dialog give dX=290 and dY=285,
            // so the dialog is placed at (290,285).
            int dX = ( ownerSize.width - thisSize.width )/2;
            int dY = ( ownerSize.height - thisSize.height)/2;

            int x = ownerLoacation.x + dX;
            int y = ownerLoacation.y + dY;

            // A negative x becomes 20 and a negative y becomes 0, which keeps the top-left corner
            // on screen.
            if( x < 0)
                x = 20;

            if( y < 0)
                y = 0;

            setLocation(x,y);
        }
    }
    
    private void jbInit() throws Exception 
    {
        setResizable(false);
        setSize(420, 130);
        getContentPane().setLayout(borderLayout1);
        progressBar.setMaximum(100);
        progressBar.setMinimum(0);
        progressBar.setBounds(50,20,300,20);
        progressTitle.setBounds(10,40,400,20);
        progressTitle.setBackground(Color.pink);
        progressPanel.setBackground(new Color(238, 238, 238));
        buttonPanel.setBackground(new Color(238, 238, 238));
        buttonPanel.setPreferredSize(new Dimension(10, 30));
        // Null layouts make every setBounds call the sole source of position and size.
        buttonPanel.setLayout(null);
        progressPanel.setLayout(null);
        progressPanel.add(progressBar, null);
        progressPanel.add(progressTitle, null);
        abortButton.setBounds(150, 5, 80, 20);
        abortButton.setText("Cancel");
        abortButton.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                abortButton_actionPerformed(e);
            }
        });
        buttonPanel.add(abortButton, null);
        getContentPane().add(progressPanel, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // The listener is registered before UploadFile, so the dialog is attached when the job is
        // handed over.
        manager.AddUploadListener(this);
        manager.setUpdatePrecision(1);
        String sourceFile = "H:\\films\\casus2\\Casus_Belli_DivX_RUS_dimm.avi";
        String destinationFile = "\\\\fileserver.example\\Shared\\__TEST__\\Casus_Belli_DivX_RUS_dimm.avi";
        UploadJob job = new UploadJob(sourceFile, destinationFile);
        
        // The destination is a network share path rather than a server plus credentials.
        manager.UploadFile(job);
    }
    
    public static void main(String[] args) 
    {
        // The dialog is created without an owner and then shown.
        new UploadDialog().showPreviewProgress();
    }
}
