/*
 * When the document's operation class name is not empty, stores the server's working date in WDE
 * with the time of day cut off, and sets TYP to 0, recording both values as original content.
 */
package un.nattrs.t1unloadctn;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Init_Document extends Rule implements C_T1UnloadCtn
{
	public void apply(KernelEvent e)
	{
		D_T1UnloadCtn doc = (D_T1UnloadCtn) e.getSource();

		if (!"".equals(doc.getOperationClassName())) {
			try {
				DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
				ServerDate s_date = new ServerDate();
				s_date.initServerDate(doc, e);
				doc.de("WDE").tryToSetContent(formatter.parse(formatter.format(s_date)));
				doc.de("WDE").changeOriginalContent();
			} catch (Exception ex) {
			}

			doc.de("TYP").tryToSetContent(0);
			doc.de("TYP").changeOriginalContent();
		}
	}
}
