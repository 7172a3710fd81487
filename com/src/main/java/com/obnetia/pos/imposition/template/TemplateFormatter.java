/*
 * Converts imposition templates to and from a DataDoc tree, which is then read from or written to
 * a byte array or a file. Each load path fills a DataDoc and hands it to iDataDocToTemplate, and
 * each save path builds one with templateToDataDoc and serializes it. Both converters walk the
 * page grid row by row and then column by column, so a saved template reads back into the same
 * cells. Errors inside the converters and loaders are printed and turned into a null result rather
 * than thrown; only saveTemplateToFile throws, when conversion yields no document.
 */
package com.obnetia.pos.imposition.template;

import com.obnetia.pos.imposition.BindingType;
import com.obnetia.pos.imposition.CollectionType;
import com.obnetia.pos.imposition.EngineConfiguration;
import com.obnetia.pos.imposition.OrientationType;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataDoc;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataGroup;
import com.obnetia.pos.javabase.datasource.DataDoc.IDataParam;
import com.obnetia.pos.javabase.datasource.DataDoc.SunDataDoc.DataDocFactory;

public class TemplateFormatter 
{	
	public Template loadTemplate(byte[] templateData)
	{
		Template template = null;
		// The bytes are decoded with the platform default charset, the same one saveTemplate uses
		// with getBytes, so a round trip on one machine decodes consistently.
		String str = new String(templateData);
		try
		{
			IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
			if (doc != null)
			{
				// Any parse or conversion exception lands in the catch below and makes the result
				// null.
				doc.fillFromString(str);
				template = iDataDocToTemplate(doc);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			template = null;
		}
		return template;
	}
	
	public byte[] saveTemplate(Template template)
	{
		byte[] bRes = null;
		IDataDoc doc = templateToDataDoc(template);
		if (doc != null)
			bRes = (doc.toStringBuffer()).toString().getBytes();
		return bRes;
	}
	
	public Template loadTemplateFromFile(String templateFileFullPath)
	{
		return loadTemplateFromFile(templateFileFullPath, null);
	}
	
	public Template loadTemplateFromFile(String templateFileFullPath, String encoding)
	{
		Template template = null;
		try
		{
			IDataDoc doc = DataDocFactory.getInstance().createDataDoc();
			if (doc != null)
			{
				// A null or empty encoding falls back to the single-argument fromFile.
				if (encoding != null && encoding.length() > 0)
					doc.fromFile(templateFileFullPath, false, encoding);
				else
					doc.fromFile(templateFileFullPath);
				template = iDataDocToTemplate(doc);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			template = null;
		}
		return template;
	}
	
	public void saveTemplateToFile(Template template, String templateFileFullPath)
	{
		saveTemplateToFile(template, templateFileFullPath, null);
	}
	
	/**
	 * Unlike the load methods, a failed conversion here is thrown as IllegalStateException instead
	 * of being returned as null; exceptions from toFile itself are not caught in this method.
	 */
	public void saveTemplateToFile(Template template, String templateFileFullPath, String encoding)
	{
		IDataDoc doc = templateToDataDoc(template);
		if (doc != null)
		{
			if (encoding != null && encoding.length() > 0)
				doc.toFile(templateFileFullPath, false, encoding);
			else
				doc.toFile(templateFileFullPath);
		}
		else
			throw new IllegalStateException("Template could not be converted to a DataDoc: " + templateFileFullPath);
	}
	
	private IDataDoc templateToDataDoc(Template template)
	{
		IDataDoc doc = null;
		try
		{
			// creating the dataDoc
			doc = DataDocFactory.getInstance().createDataDoc();
			// filling the body of the datadoc 
			IDataGroup gBody = doc.getBody();
			// The written tree is Body/ImpTemplate holding TemplateName, ConfigLayout, Layout,
			// Sizes and Pages, and the loader below looks params up by these exact
			// backslash-separated paths.
			IDataGroup gImpTemplate = gBody.addIDataGroup("ImpTemplate", "");
			gImpTemplate.setAttribute("VERSION", "2.0");
			gImpTemplate.addIDataParam("TemplateName", template.getTemplateName());
			IDataGroup configLayout = gImpTemplate.addIDataGroup("ConfigLayout", "");
			// ConfigLayout takes the two rotation flags from static EngineConfiguration state
			// rather than from the template, and the loader in this class does not read them back.
			configLayout.addIDataParam("Rotate180YSecondSide", EngineConfiguration.m_rotate180YSecondSide);
			configLayout.addIDataParam("Rotate180XSecondSide", EngineConfiguration.m_rotate180XSecondSide);
			IDataGroup gLayout = gImpTemplate.addIDataGroup("Layout", "");
			gLayout.addIDataParam("ImpositionMethod", template.getCollectionType().getInternalValue());
			gLayout.addIDataParam("BindingSide", template.getBindingType().getInternalValue());
			// IsLock is always written as false, and all six Sizes values below are always written
			// as 0.
			gLayout.addIDataParam("IsLock", false);
			gLayout.addIDataParam("IsCustomTemplate", template.isCustomTemplate());
			gLayout.addIDataParam("IsDuplex", template.isDuplexTemplate());
			gLayout.addIDataParam("RowNum", template.getRowNum());
			gLayout.addIDataParam("ColNum", template.getColNum());
			// A null trim orientation is written as an empty string, so after a reload
			// setTrimOrientation receives "" rather than null.
			gLayout.addIDataParam("TrimOrientation",template.getTrimOrientation()==null?"":template.getTrimOrientation());
			IDataGroup gSizes = gImpTemplate.addIDataGroup("Sizes", "");
			gSizes.addIDataParam("MarginsTop", (float)0);
			gSizes.addIDataParam("MarginsBottom", (float)0);
			gSizes.addIDataParam("MarginsLeft", (float)0);
			gSizes.addIDataParam("MarginsRight", (float)0);
			gSizes.addIDataParam("GutterHorizontal", (float)0);
			gSizes.addIDataParam("GutterVertical", (float)0);
			IDataGroup gPages = gImpTemplate.addIDataGroup("Pages", "");
			
			int rows = template.getRowNum();
			int columns = template.getColNum();
			PageInfo[][] signatureFrontPages = template.getSignatureFrontPages();
			PageInfo[][] signatureBackPages = template.getSignatureBackPages();
			IDataGroup gFront = null;
			IDataGroup gBack = null;
			// A Front or Back group is written only when that side's array is non-null; the loader
			// then leaves the matching array null.
			if (signatureFrontPages != null)
				gFront = gPages.addIDataGroup("Front", "");
			if (signatureBackPages != null)
				gBack = gPages.addIDataGroup("Back", "");
			// Pages are appended in row-major order, and iDataDocToTemplate reads them back with
			// nextIDataParam in that same order, so changing this nesting would transpose the
			// grid. Each side's array must be at least rows by columns; a smaller one throws, and
			// the catch returns a null document.
			for (int i=0;i<rows;i++)
			{
				for (int j=0;j<columns;j++)
				{
					IDataParam p;
					if (gFront != null)
					{
						p = gFront.addIDataParam("Page", signatureFrontPages[i][j].getPageSeq());
						// ORIENTATION holds the head direction's toString form, which the loader
						// turns back into a value with OrientationType.getOrientationType.
						p.setAttribute("ORIENTATION", signatureFrontPages[i][j].getHeadDirection().toString());
					}
					if (gBack != null)
					{
						p = gBack.addIDataParam("Page", signatureBackPages[i][j].getPageSeq());
						p.setAttribute("ORIENTATION", signatureBackPages[i][j].getHeadDirection().toString());
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			doc = null;
		}
		
		return doc;
	}
	
	/**
	 * Builds a Template only when RowNum, ColNum, BindingSide and ImpositionMethod are all
	 * present; if any is missing it returns null without an exception. Front, Back,
	 * IsCustomTemplate, TemplateName and TrimOrientation are optional.
	 */
	private Template iDataDocToTemplate(IDataDoc doc)
	{
		Template template = null;
		try
		{
			int iRows = 0;
			int iColumns = 0;
			IDataGroup gBody = doc.getBody();
			IDataParam pRowNum = gBody.GetParamByRelPath("ImpTemplate\\Layout\\RowNum");
			if (pRowNum != null)
			{
				iRows = pRowNum.getIntValue();
				// pRowNum is reused here to hold the ColNum param.
				pRowNum = gBody.GetParamByRelPath("ImpTemplate\\Layout\\ColNum");
				if (pRowNum != null)
				{
					iColumns = pRowNum.getIntValue();
					PageInfo[][] signatureFrontPages = null;
					IDataGroup gFront = gBody.GetGroupByRelPath("ImpTemplate\\Pages\\Front");
					if (gFront != null)
					{
						signatureFrontPages = new PageInfo[iRows][iColumns];
						// Rewinding puts the param cursor at the group's first Page. With RowNum 2
						// and ColNum 1, the first Page fills [0][0] and the second fills [1][0]. A
						// group with fewer Page params than rows times columns ends in the catch
						// and a null template.
						gFront.rewindParams();
						for (int i=0;i<iRows;i++)
						{
							for (int j=0;j<iColumns;j++)
							{
								IDataParam p = gFront.nextIDataParam();
								String strOrientation = p.getAttribute("ORIENTATION");
								int iPage = p.getIntValue();
								PageInfo pi = new PageInfo(iPage, OrientationType.getOrientationType(strOrientation));
								signatureFrontPages[i][j] = pi;
							}
						}
					}
					PageInfo[][] signatureBackPages = null;
					IDataGroup gBack = gBody.GetGroupByRelPath("ImpTemplate\\Pages\\Back");
					if (gBack != null)
					{
						signatureBackPages = new PageInfo[iRows][iColumns];
						gBack.rewindParams();
						for (int i=0;i<iRows;i++)
						{
							for (int j=0;j<iColumns;j++)
							{
								IDataParam p = gBack.nextIDataParam();
								String strOrientation = p.getAttribute("ORIENTATION");
								int iPage = p.getIntValue();
								PageInfo pi = new PageInfo(iPage, OrientationType.getOrientationType(strOrientation));
								signatureBackPages[i][j] = pi;
							}
						}
					}
					IDataParam pBindingSide = gBody.GetParamByRelPath("ImpTemplate\\Layout\\BindingSide");
					if (pBindingSide != null)
					{
						BindingType bt = BindingType.getBindingType(pBindingSide.getIntValue());
						IDataParam pImpositionMethod = gBody.GetParamByRelPath("ImpTemplate\\Layout\\ImpositionMethod");
						if (pImpositionMethod != null)
						{
							CollectionType ct = CollectionType.getCollectionType(pImpositionMethod.getIntValue());
							boolean step_and_repeat = false;
							// step_and_repeat is true only for STEPREPEAT; a null collection type
							// reaches the constructor with the flag false.
							if (ct != null && ct.equals(CollectionType.STEPREPEAT))
								step_and_repeat = true;
							template = new Template(iRows, iColumns, signatureFrontPages, signatureBackPages, bt, step_and_repeat, ct);
							IDataParam pIsCustomTemplate = gBody.GetParamByRelPath("ImpTemplate\\Layout\\IsCustomTemplate");
							// Without IsCustomTemplate the Template keeps whatever value its
							// constructor set.
							if (pIsCustomTemplate != null)
								template.setCustomTemplate(pIsCustomTemplate.getBooleanValue());
							IDataParam pTemplateName = gBody.GetParamByRelPath("ImpTemplate\\TemplateName");
							if (pTemplateName != null)
								template.setTemplateName(pTemplateName.getStringValue());
							IDataParam pTrimOrientation = gBody.GetParamByRelPath("ImpTemplate\\Layout\\TrimOrientation");
							if (pTrimOrientation != null)
								template.setTrimOrientation(pTrimOrientation.getStringValue());								
						}
					}
				}
			}				
		}
		catch(Exception e)
		{
			e.printStackTrace();
			template = null;
		}
		return template;
	}
	
	public static void main(String[] args)
	{
		// Loads a template file, prints it and writes it back under a second name, exercising both
		// directions of the conversion.
		TemplateFormatter tf = new TemplateFormatter();
		Template t = tf.loadTemplateFromFile("D:\\sample_sd.xml");
		System.out.println(t.toString());
		tf.saveTemplateToFile(t, "D:\\sample_sd.xml_saved.xml");
	}
}
