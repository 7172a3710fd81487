/*
 * Shows a job's structure as a Swing tree inside a scroll pane, and keeps the tree's selection in
 * step with the page chosen elsewhere. setJob rebuilds the model from a JobStructureInfo as
 * booklets holding pages. In view mode 1 it drops the booklet level when there is at most one
 * booklet, and hangs each sheet's original pages beneath it. pageSelected moves the highlight to a
 * booklet/page position, and revalidateJob rebuilds the tree while keeping that position. A
 * double-click on a page or original-page node reports the page through firePageSelected, and
 * m_loaded is held false while the code itself rebuilds or selects.
 */
package com.obnetia.pos.jobprevieweditor.editor;

import com.obnetia.pos.jobprevieweditor.JobsPreviewlDsDefs;
import com.obnetia.pos.previewdata.docobjects.JobStructureInfo;
import com.obnetia.pos.ui.UIToolkit;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageNumber;
import com.obnetia.spire.javabase.utils.Utils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class JobTreeView extends JobEditorViewBase
{
	protected static ResourceBundle res =
		ResourceBundle.getBundle(
			"com.obnetia.pos.jobprevieweditor.lang.PreviewEditorRes");
	protected BorderLayout borderLayout1 = new BorderLayout();
	protected JScrollPane m_scrollPane;

	protected JTree m_tree;

	/**
	 * Initialized from the inherited m_resourceBundle, then overwritten from res in constructGUI,
	 * which init calls once these initializers have run.
	 */
	protected String m_bookletDisplayStr = m_resourceBundle.getString("Booklet_");
	protected String m_pageDisplayStr = m_resourceBundle.getString("Page_");
	protected String m_sheetDisplayStr = m_resourceBundle.getString("Sheet_");
	
	/**
	 * Prefix of every page node's label as read by PageTreeInfo.toString; init switches it to the
	 * sheet string in mode 1.
	 */
	protected String m_nodePageDisplay = m_resourceBundle.getString("Page_"); 
	/**
	 * False while setJob or pageSelected alters the tree, so the check in m_tree_valueChanged sees
	 * false during those changes.
	 */
	protected boolean m_loaded = true;

	protected JobStructureInfo m_jobStructureInfo;
	/**
	 * Null when no job is set, in which case pageSelected leaves the selection alone.
	 */
	protected DefaultMutableTreeNode m_root = null;

	/**
	 * Whether the root's children are booklet nodes; pageSelected relies on it to choose the index
	 * path.
	 */
	protected boolean m_showBooklets = true;
	
	/**
	 * Last page given to pageSelected(PageInfo); a double-click on this same object fires nothing.
	 */
	protected PageInfo m_selectedPage = null;
	
	//Images
	public static final String IMAGE_PATH = "Images/JobsPreviewImages";
	public static final String IMAGE_COLLAPSE = IMAGE_PATH + "/collapse.gif";
	public static final String IMAGE_EXPAND = IMAGE_PATH + "/expand.gif";

	public JobTreeView()
	{
		init();
	}

	public JobTreeView(int jobViewMode)
	{
		// Must be set before init, which reads the mode to pick the node label.
		m_jobViewMode = jobViewMode;
		init();
	}

	/**
	 * Creates the tree and its scroll pane, which jbInit and setTestabilityIDs then use, so it
	 * must run first.
	 */
	protected void constructGUI()
	{
		UIToolkit ui = UIToolkit.getUIToolkit();
		
    	m_bookletDisplayStr = res.getString("Booklet_");
		m_pageDisplayStr = res.getString("Page_");
		m_sheetDisplayStr = res.getString("Sheet_");
	
		m_nodePageDisplay = res.getString("Page_"); 
		
		m_tree = new JTree();
		m_scrollPane = ui.createScrollPane(m_tree);
	}										   

	protected void init()
	{
		try
		{
			// jbInit and setTestabilityIDs dereference the components built just before them, so
			// this order is required; an exception is printed and leaves the view partly set up.
			constructGUI();
			jbInit();
			setTestabilityIDs();
			
			// In mode 1, page nodes are labelled with the sheet string instead of the page string.
			if(m_jobViewMode == 1)
			{
				m_nodePageDisplay = m_sheetDisplayStr;
			}
			m_tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

			m_tree.setCellRenderer(new TreeViewRenderer());

			// Client property read by the Metal look and feel; "None" hides the connecting lines.
			m_tree.putClientProperty("JTree.lineStyle", "None");

			// Empty model until setJob is called; jbInit hides the root.
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			m_tree.setModel(new DefaultTreeModel(root));
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	protected void setTestabilityIDs()
	{
		m_scrollPane.setName(JobsPreviewlDsDefs.jobTreeViewTree.getID());		
		m_tree.setName(JobsPreviewlDsDefs.jobTreeViewScrollPane.getID());		
	}

	/**
	 * The mirror flag is ignored, so the tree is built the same way either way.
	 */
	public void setJob(JobStructureInfo jobStructureInfo, boolean mirror)
	{
		setJob(jobStructureInfo);	
	}
	
	public void setJob(JobStructureInfo jobStructureInfo)
	{	
		// Rebuilds the whole model and forgets the remembered page; m_loaded stays false
		// throughout.
		m_loaded = false;

		m_showBooklets = true;
		m_selectedPage = null;
		m_jobStructureInfo = jobStructureInfo;
		m_root = new DefaultMutableTreeNode();

		if(m_jobStructureInfo != null)
		{
			int bookletNumber = m_jobStructureInfo.getBookletsNumber();
			
			// Only mode 1 can drop the booklet level, and only for zero or one booklets; other
			// modes keep booklet nodes even for a single booklet.
			if(m_jobViewMode == 1)
			{
				if(bookletNumber <= 1)
					m_showBooklets = false;
			}
			
			
			if(m_showBooklets)
			{
				// Booklet and page numbers are 1-based, so index i maps to booklet i + 1; two
				// booklets of three pages give two booklet nodes with three page nodes each.
				for(int i = 0; i < bookletNumber; i++)
				{
					DefaultMutableTreeNode bookletNode = 
						new DefaultMutableTreeNode(m_bookletDisplayStr + (i + 1));

					int pageNumber = 
						m_jobStructureInfo.getBookletInfo(i + 1).getPagesNumber();
						
					for(int j = 0; j < pageNumber; j++)
					{
						PageInfo page = m_jobStructureInfo.getPageInfo(i + 1, j + 1);
						DefaultMutableTreeNode pageNode = getPageNode(page);
						bookletNode.add(pageNode);
					}

					m_root.add(bookletNode);		
				}
			}	
			else
			{
				// Without booklet nodes, the pages of booklet 1 hang straight off the root; with
				// zero booklets the root stays empty.
				if(bookletNumber > 0)
				{	
					int pageNumber = m_jobStructureInfo.getBookletInfo(1).getPagesNumber();

					for(int i = 0; i < pageNumber; i++)
					{
						PageInfo page = m_jobStructureInfo.getPageInfo(1, i + 1);
						DefaultMutableTreeNode pageNode = getPageNode(page);
						m_root.add(pageNode);
					}
				}
			}
		}
		else
		{
			// A null job gives a model with a null root, which shows an empty tree.
			m_root = null;
		}	

		m_loaded = true;

		// Replacing the model drops any previous selection and expansion state.
		m_tree.setModel(new DefaultTreeModel(m_root));		
	}	

	/**
	 * Wraps the page in a PageTreeInfo so the tree shows its label and a double-click can recover
	 * the PageInfo. In mode 1, each original page becomes a plain-string child: booklet 1 page 5
	 * reads as the booklet string, "1 ", the page string and "5".
	 */
	protected DefaultMutableTreeNode getPageNode(PageInfo page)
	{
		DefaultMutableTreeNode pageNode = 
			new DefaultMutableTreeNode(new PageTreeInfo(page));
		
		if(m_jobViewMode == 1)
		{
			Vector orgPages = page.getOriginalPagesCollection();
			for(int i = 0; i < orgPages.size(); i++)
			{
				PageNumber pageNumber = (PageNumber)orgPages.elementAt(i);
				String display = 
					m_bookletDisplayStr + pageNumber.getBookletNumber() + " " + 
					m_pageDisplayStr + pageNumber.getPageNumber();
				DefaultMutableTreeNode orgPageNode = 
					new DefaultMutableTreeNode(display);
				pageNode.add(orgPageNode);
			}
		
		}
		
		return pageNode;		
	}

    /**
     * Rebuilds from the same JobStructureInfo and restores the selection by booklet and page
     * number rather than by node, since setJob creates fresh nodes.
     */
    public void revalidateJob()
	{
		int selectedBooklet = 0;
		int selectedPage = 0;
		try
		{
			DefaultMutableTreeNode node = 
				(DefaultMutableTreeNode) m_tree.getLastSelectedPathComponent();
		
			// Only a selected leaf holding a PageTreeInfo yields a position; any exception here
			// leaves both numbers at zero, so nothing is reselected.
			if(node != null && node.isLeaf())
			{	
				PageInfo page = ((PageTreeInfo)node.getUserObject()).getPageInfo();
				selectedBooklet = page.getBookletNum();
				selectedPage = page.getPageNum();		 
			}
		}
		catch(Exception e)
		{ }

		setJob(m_jobStructureInfo);

		if(selectedBooklet > 0 && selectedPage > 0)
			pageSelected(selectedBooklet, selectedPage);
	}

	/**
	 * Records the page for the double-click check, then selects by its numbers; null clears the
	 * selection.
	 */
	public void pageSelected(PageInfo page)
	{	
		if(page != null)
		{	
			m_selectedPage = page;
			int selectedBooklet = page.getBookletNum();
			int selectedPage = page.getPageNum();

			pageSelected(selectedBooklet, selectedPage);
		}
		else
		{
			m_selectedPage = null;
			pageSelected(0, 0);
		}
	}

	/**
	 * Maps 1-based numbers to child indices. With booklets, booklet 2 page 3 selects root child 1,
	 * then its child 2; without booklets the booklet number is ignored and page 3 is root child 2.
	 * Either number being zero clears the selection, and an index out of range throws inside the
	 * try and is swallowed.
	 */
	public void pageSelected(int selectedBooklet, int selectedPage)
	{	
    	m_loaded = false;

    	if(selectedBooklet != 0 && selectedPage != 0)
		{	
			try
			{
				if(m_root != null)
				{ 
					DefaultMutableTreeNode node = null;
					if(m_showBooklets)
					{						
						DefaultMutableTreeNode bookletNode = 
							(DefaultMutableTreeNode) m_root.getChildAt(selectedBooklet - 1);
						node = (DefaultMutableTreeNode) 
							bookletNode.getChildAt(selectedPage - 1);
					}
					else
					{
						node = (DefaultMutableTreeNode) 
							m_root.getChildAt(selectedPage - 1);
					}
					if(node != null) 
					{
						TreePath path = new TreePath(node.getPath()); 
						m_tree.setSelectionPath(path);
						if(node.isLeaf())
							m_tree.collapsePath(path);
						m_tree.scrollPathToVisible(path);
					}
				}
			}
			catch(Exception e)
			{ }				
		}
		else
		{
			m_tree.clearSelection();
			m_selectedPage = null;
		}

    	m_loaded = true;
	}

	/**
	 * m_tree is null until constructGUI runs, so an earlier call only reaches the superclass.
	 */
	public void setFont(Font f)
	{
		super.setFont(f);
		if (m_tree != null)
			m_tree.setFont(f);
	}
    
	/**
	 * Hides the root so booklets, or pages, appear as top-level rows, and routes mouse and
	 * selection events to the handlers below.
	 */
	protected void jbInit() throws Exception
	{			
		setLayout(borderLayout1);
		m_tree.setRootVisible(false);
		m_tree.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e)
			{
				m_tree_mouseClicked(e);
			}
		});
		m_tree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				m_tree_valueChanged(e);
			}
		});
		add(m_scrollPane, BorderLayout.CENTER);
		
	}

	void m_tree_valueChanged(TreeSelectionEvent e)
	{
		if(m_loaded)
		{
		}
	}

	/**
	 * Acts on double-clicks only. A node holding a PageTreeInfo reports its own page; in mode 1 a
	 * leaf without one is an original page, and its parent sheet is reported instead. Pages are
	 * compared by reference with m_selectedPage.
	 */
	void m_tree_mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2)
		{
			TreePath selPath = 
				m_tree.getPathForLocation(e.getX(), e.getY());
		
			try
			{
				// A click outside any row gives a null path.
				if(selPath == null)
					return;
			
				DefaultMutableTreeNode node = 
					(DefaultMutableTreeNode) selPath.getLastPathComponent();

				if(node != null)
				{
					Object data = node.getUserObject();
					if(data instanceof PageTreeInfo)
					{
						PageTreeInfo info = (PageTreeInfo)data;
						PageInfo page = info.getPageInfo();
						if(page != m_selectedPage)
							firePageSelected(JobTreeView.this, page);
						return;
					}
					
					// an original page under a sheet selects its parent sheet
					if(1 == m_jobViewMode && node.isLeaf())
					{
						DefaultMutableTreeNode sheetNode = 
							(DefaultMutableTreeNode) node.getParent();
							
						data = sheetNode.getUserObject();
						if(data instanceof PageTreeInfo)
						{
							PageTreeInfo info = (PageTreeInfo)data;
							PageInfo page = info.getPageInfo();
							if(page != m_selectedPage)
								firePageSelected(JobTreeView.this, page);
							return;
						}
					}
				}
			}
			catch(Exception ex)
			{ }			
		}
	}

	/**
	 * User object of each page or sheet node; toString supplies the label the tree renders.
	 */
	class PageTreeInfo
	{		
		PageInfo m_pageInfo;

		public PageTreeInfo(PageInfo pageInfo)
		{
			m_pageInfo = pageInfo;	
		}			

		public PageInfo getPageInfo()
		{
			return m_pageInfo;
		}
	
		public String toString()
		{
			// Reads m_nodePageDisplay at render time; page 4 shows as that prefix followed by "4".
			return m_nodePageDisplay + m_pageInfo.getPageNum().intValue(); 
		}
	}

	/**
	 * Leaves get no icon, while branch rows get the expand or collapse image according to their
	 * state.
	 */
	class TreeViewRenderer extends DefaultTreeCellRenderer
	{
		ImageIcon collapseIcon;
		ImageIcon expandIcon;

		public TreeViewRenderer()
		{ 
			try
			{
				// If loading fails the icon stays null, and branch rows then show no icon.
				collapseIcon = loadIcon(IMAGE_COLLAPSE);
				expandIcon = loadIcon(IMAGE_EXPAND);
			}
			catch(Exception e)
			{ }
		}

		protected ImageIcon loadIcon(String imageName)
		{
			ImageIcon icon = null;
			if(imageName != null)
			{
				try
				{	
					icon = new ImageIcon(Utils.loadResource(imageName));
				}
				catch(Exception e)
				{ } //return null
			}
			return icon;
		}

		/**
		 * Lets the default renderer set the text from toString and the colours, then overrides
		 * only the icon.
		 */
		public Component getTreeCellRendererComponent(JTree tree, 
													  Object value,
													  boolean sel, boolean expanded,
													  boolean leaf, int row,
													  boolean hasFocus)
		{
			super.getTreeCellRendererComponent(tree, value, sel, expanded,
											   leaf, row, hasFocus);
			if(leaf)
				setIcon(null);
			else
			{
				if(expanded)
					setIcon(expandIcon);
				else
					setIcon(collapseIcon);
			}
			return this;
		}
	}
}
