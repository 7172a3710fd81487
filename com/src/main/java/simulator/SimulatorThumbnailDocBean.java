/*
 * Answers thumbnail requests without a server: getPagesThumbnailRequest loads one image per
 * requested page, wraps each in a PageThumbnailInfo carrying the page's original job, booklet and
 * page numbers, and delivers the whole set in one event on the event dispatch thread after the
 * request returns.
 */
package simulator;

import com.obnetia.pos.util.BUtils;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageInfo;
import com.obnetia.spire.javabase.datasource.DataDocObjects.PageThumbnailInfo;
import com.obnetia.spire.spireutils.docmanager.thumbnail.PageThumbnailEvent;
import com.obnetia.spire.spireutils.docmanager.thumbnail.ThumbnailDocBean;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Simulated thumbnail backend: a request for page thumbnails is answered 
 * later on the event dispatch thread with the images images/<page>.JPG that 
 * the preview simulator also uses.
 */
public class SimulatorThumbnailDocBean extends ThumbnailDocBean
{
	/**
	 * Created on the first getInstance call and reused after.
	 */
	protected static ThumbnailDocBean thisSimulatorBean = null;

	protected SimulatorThumbnailDocBean()
	{
		setTestMode(true);
	}

	public static ThumbnailDocBean getInstance()
	{
		if (thisSimulatorBean == null)
		{
			thisSimulatorBean = new SimulatorThumbnailDocBean();
		}
		return thisSimulatorBean;
	}

	public void getPagesThumbnailRequest(PageInfo pages[])
	{
		final PageThumbnailEvent event = new PageThumbnailEvent(this);
		Vector thumbnails = new Vector();
		for (int index = 0; index < pages.length; index++)
		{
			// Only the page number picks the file, so page 3 of any job or booklet shows
			// images/3.JPG.
			ImageIcon image = BUtils.loadImageIcon("images/" + pages[index].getOriginalPageNum().intValue() + ".JPG");
			thumbnails.addElement(new PageThumbnailInfo(pages[index].getOriginalJobName(),
				pages[index].getOriginalJobType(), pages[index].getOriginalBookletNum(),
				pages[index].getOriginalPageNum(), image));
		}
		event.setPagesVector(thumbnails);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				firePagesThumbnailReady(event);
			}
		});
	}
}
