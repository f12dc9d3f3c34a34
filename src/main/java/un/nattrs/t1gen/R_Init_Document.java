/*
 * Runs at document init. When the document has an operation class set, it stamps WDE with the
 * server's date and TYP with 0, and records both as the fields' original content.
 */
package un.nattrs.t1gen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Init_Document extends Rule implements C_T1Gen {
	public void apply(KernelEvent e){
		D_T1Gen doc = (D_T1Gen) (e.getSource());
		// A null operation class name also passes this test, because "".equals(null) is false.
		if (!"".equals(doc.getOperationClassName())) { //$NON-NLS-1$
			try {
				DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
				ServerDate s_date = new ServerDate();
				s_date.initServerDate(doc, e);
				doc.de("WDE").tryToSetContent(formatter.parse(formatter.format(s_date))); //$NON-NLS-1$ //$NON-NLS-2$
				doc.de("WDE").changeOriginalContent();
			} catch(Exception ex) {}
			doc.de("TYP").tryToSetContent(0); //$NON-NLS-1$
			doc.de("TYP").changeOriginalContent();
		}
	}
}
