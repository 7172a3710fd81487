/*
 * Builds an in-memory forest of GUICtrlInfo records keyed by their IDs and writes it out as nested
 * data groups. Roots are added with addTopMost. addElement then hangs new nodes under every
 * existing node whose ID matches the given parent, so a parent must be in the tree before its
 * children. Each TreeNode keeps its children twice: in a list that holds insertion order and in a
 * hashtable for lookup by ID, which also rejects a second child with the same ID under one parent.
 * getSize and toIDataGroup walk the whole forest recursively.
 */
package com.obnetia.pos.guijavabeans;

import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

public class InfoTree
{
	// There may be more than one hierarchy
	private ArrayList top_most_elements=new ArrayList();
	public InfoTree()
	{
		
	}
	
	public void toIDataGroup(IDataGroup parent_group)
	{
		for(int i=0;i<top_most_elements.size();i++)
		{
			TreeNode node=(TreeNode)top_most_elements.get(i);
			node.toIDataGroup(parent_group);
		}
	}
	public int getSize()
	{
		int sum=0;
		for(int i=0;i<top_most_elements.size();i++)
		{
			TreeNode top=(TreeNode)top_most_elements.get(i);
			sum+=top.getSize();
		}	
		return sum;
	}	

	public void addTopMost(GUICtrlInfo _info)
	{
		TreeNode node=new TreeNode(_info);
		top_most_elements.add(node);
	}
	
	public ArrayList getTopMostElements()
	{
		// Returns a fresh list of the root info objects, so changing it leaves the tree as it is.
		ArrayList tmp_list=new ArrayList();
		for(int i=0;i<top_most_elements.size();i++)
		{
			tmp_list.add(((TreeNode)top_most_elements.get(i)).m_info);
		}	
		return tmp_list;
	}
	
	public boolean addElement(GUICtrlInfo _info,String parent_id)
	{
		boolean ret=false;
		// Every node carrying the parent ID gets its own new TreeNode wrapping the same info. The
		// result is true if at least one attach succeeded, and false when the parent ID is unknown
		// or every match already has a child with that ID.
		ArrayList nodes=findNodes(parent_id);
		if(nodes.size()!=0)
		{
			for(int i=0;i<nodes.size();i++)
			{
				TreeNode node=(TreeNode)nodes.get(i);
				if(node.addChild(new TreeNode(_info)))
					ret=true;
			}
		}
		return ret;
	}	

	public boolean addElement(GUICtrlInfo _info,String[] parent_ids)
	{
		boolean ret=false;
		for(int i=0;i<parent_ids.length;i++)
		{
			if(addElement(_info,parent_ids[i]))
				ret=true;
		}
		return ret;
	}
	
	private ArrayList findNodes(String id)
	{
		ArrayList list=new ArrayList();
		
		for(int i=0;i<top_most_elements.size();i++)
		{
			TreeNode top=(TreeNode)top_most_elements.get(i);
			if(top.m_info.getID().equals(id))
				list.add(top);
			// The search goes below each root even after the root itself matched, so matching
			// nodes at any depth are all collected.
			top.getChildsById(id,list);
		}	
					
		return list;
	}
	
	private TreeNode findNode(String id)
	{
		TreeNode node=null;
		
		for(int i=0;i<top_most_elements.size();i++)
		{
			TreeNode top=(TreeNode)top_most_elements.get(i);
			if(top.m_info.getID().equals(id))
				node=top;
			if(node==null)
				node=top.getChildById(id);
			if(node!=null)
				break;
		}	
					
		return node;
	}
	private class TreeNode
	{
		private GUICtrlInfo m_info=null;
		private Hashtable child_nodes_hash=new Hashtable();
		private ArrayList child_nodes_list=new ArrayList();
		
		public TreeNode(GUICtrlInfo info)
		{
			m_info=info;
		}
		
		public boolean addChild(TreeNode node)
		{
			Object tmp=child_nodes_hash.get(node.m_info.getID());
			if(tmp!=null)
				return false;
			child_nodes_list.add(node);
			child_nodes_hash.put(node.m_info.getID(),node);
			return true;
		}
		
		public int getSize()
		{
			// Counts this node plus all its descendants; a root with two children, one of which
			// has a child of its own, gives 4.
			int sum=1;
			
			for(int i=0;i<child_nodes_list.size();i++)
			{
				TreeNode node=(TreeNode)child_nodes_list.get(i);
				sum+=node.getSize();
			}
			return sum;
		}
		
		public TreeNode getChildById(String id)
		{
			TreeNode ret=null;
			Object tmp=child_nodes_hash.get(id);
			if(tmp==null)
			{
				for(int i=0;i<child_nodes_list.size();i++)
				{
					TreeNode child_node=(TreeNode)child_nodes_list.get(i);
					tmp=child_node.getChildById(id);
					if(tmp!=null)
					{
						ret=(TreeNode)tmp;
						return ret;
					}
				}
			}
			else
				ret=(TreeNode)tmp;
			return ret;
		}
		
		public void getChildsById(String id, ArrayList list)
		{
			// Looks up only this node's direct children by ID and then recurses, so each matching
			// node is found once, from its own parent.
			Object tmp=child_nodes_hash.get(id);
			if(tmp!=null)
				list.add(tmp);
			for(int i=0;i<child_nodes_list.size();i++)
			{
				TreeNode child_node=(TreeNode)child_nodes_list.get(i);
				child_node.getChildsById(id,list);
			}
		}
		
		public void toIDataGroup(IDataGroup parent_group)
		{
			m_info.getID();
			int children=child_nodes_list.size();
			String element_name=m_info.getTypeName();
			// Nodes with children become groups and leaves become params; both are named by the
			// type name and tagged with an ID attribute.
			if(children>0)
			{
				IDataGroup group=parent_group.addIDataGroup(element_name,"");
				group.setAttribute("ID",m_info.getID());
				for(int i=0;i<children;i++)
				{
					TreeNode node=(TreeNode)child_nodes_list.get(i);
					node.toIDataGroup(group);
				}
			}
			else
			{
				IDataParam param=parent_group.addIDataParam(element_name,"");
				param.setAttribute("ID",m_info.getID());
			}
		}
		
		public Iterator getChilds()
		{
			return child_nodes_list.iterator();
		}
	}
}
