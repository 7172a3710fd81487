/*
 * A Swing progress window for FTP transfers. Each constructor calls jbInit, which lays out a
 * fixed-size panel, registers the dialog as a listener with the object returned by
 * FTPManager.getInstance(), and queues two FTPJob transfers. After that the manager drives the
 * dialog: update moves the bar and caption, updateError prints to the console, and the Abort
 * button asks the manager to terminate the job. main builds an ownerless dialog and shows it.
 */
package com.obnetia.pos.SoNET.TestGates;

import com.obnetia.pos.SoNET.Connector.FTPManager.FTPError;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPJob;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPManager;
import com.obnetia.pos.SoNET.Connector.FTPManager.FTPUpdate;
import com.obnetia.pos.SoNET.Connector.IFTPDataTransferListener;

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

public class FTPTestDialog extends JDialog implements IFTPDataTransferListener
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
     * Field initializers run before any constructor body, so this is already set when jbInit
     * registers the dialog and queues jobs on it. The Abort handler uses the same object.
     */
    FTPManager manager = FTPManager.getInstance();
    
    ///////////////////////////////////////////////////////////////////////////
    // Public methods
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Конструктор
     *
     */

    public FTPTestDialog()
    {
        // Any exception from jbInit is only printed. The dialog can then be left partly built,
        // with no listener registered and no job queued.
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
    public FTPTestDialog(JDialog owner)
    {
        // super(owner) has to come first. The owner is kept so that setDialogLocation can centre
        // the dialog over it.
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

    public FTPTestDialog(JFrame owner)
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
     * Обновляет информацию о процессе загрузки файла на FTP сервер
     *
     * @param progress FTPUpdate - событие
     *
     */
    
    public void update(FTPUpdate progress)
    {
        // jbInit sets the bar's range to 0..100. The cast drops any fraction, so a progress of
        // 42.7 fills the bar to 42 while the caption prints the value unrounded.
        progressBar.setValue((int)progress.getCurrentProgress());
        progressTitle.setText("Uploading " + progress.getDownloadJob().getRealDestinationFileName() + " (" + progress.getCurrentProgress() + " %)");
    }

    /**
     * Получает сообщерие о возможной ошибке от FTP Manager
     *
     * @param error FTPError - собитие
     *
     */
    
    public void updateError(FTPError error)
    {
         // Errors are only printed. The bar, caption and window stay as they were.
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
        // Hiding does not remove the listener from the manager, so later events still update the
        // hidden components.
        hide();
    }
    
    /**
     * Активизация/деактивизация кнопки Abort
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
        // The bar is reset at once, without waiting for the manager. A later update event can move
        // it again.
        manager.terminateJob();
        progressBar.setValue(0);
    }
    
    protected void setDialogLocation() 
    {
        System.out.println("setDialogLocation called. Owner window: " + m_owner);
        
        // The no-argument constructor leaves m_owner null, so in that case the dialog keeps its
        // current position.
        if ( m_owner != null )
        {
            Dimension thisSize = getSize();
            Dimension ownerSize = m_owner.getSize();
            Point ownerLoacation = m_owner.getLocation();

            // Example: an 800x600 owner at (100,50) and this 420x130 dialog give dX=190 and
            // dY=235, which places the dialog at (290,285).
            int dX = ( ownerSize.width - thisSize.width )/2;
            int dY = ( ownerSize.height - thisSize.height)/2;

            int x = ownerLoacation.x + dX;
            int y = ownerLoacation.y + dY;

            // Negative coordinates are clamped, x to 20 and y to 0, so the dialog's top-left
            // corner does not go off the top or left edge when the owner is smaller or near that
            // edge.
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
        // Both panels use null layouts, so the setBounds values are the only thing that positions
        // the bar, caption and button.
        buttonPanel.setLayout(null);
        progressPanel.setLayout(null);
        progressPanel.add(progressBar, null);
        progressPanel.add(progressTitle, null);
        abortButton.setBounds(150, 5, 80, 20);
        abortButton.setText("Abort");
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
        // Registration happens before AddJob, so the dialog is already listening when the jobs are
        // queued.
        manager.AddFTPListener(this);
        manager.setUpdatePrecision(1);
        String sourceFile = "H:\\films\\01-HELLO_11.DAT";
        String sourceFile2 = "H:\\films\\01-HELLO_22.DAT";
        // The two jobs have the same server, credentials and destination name. They differ only in
        // the local source file.
        FTPJob job = new FTPJob("ftp-host.example", "anonymous", "anonymous@example.com", true, 
                                       1, "\\01-HELLO.DAT",
                                       sourceFile, "JOB", null);
        manager.AddJob(job);
        job = new FTPJob("ftp-host.example", "anonymous", "anonymous@example.com", true, 
                                      1, "\\01-HELLO.DAT",
                                      sourceFile2, "JOB", null);
        
        manager.AddJob(job);
    }
    
    public static void main(String[] args) 
    {
        // This dialog has no owner, so setDialogLocation would leave it where it is.
        new FTPTestDialog().showPreviewProgress();
    }
}
