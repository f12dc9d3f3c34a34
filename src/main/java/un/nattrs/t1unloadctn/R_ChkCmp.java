/*
 * Checks a company code on data verify. It sends the code, the document's working date and its
 * language as a GET_CMP request. The returned name goes into the NAM field of the same segment,
 * which is then locked. A blank code only clears that name, with no server call.
 */
package un.nattrs.t1unloadctn;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkCmp extends Rule implements C_T1UnloadCtn {
	private D_T1UnloadCtn doc;
	
	public R_ChkCmp(D_T1UnloadCtn doc) {
		this.doc = doc;
	}
	
	protected void apply(KernelEvent e) {
		DataField d = e.getDataField();
		DataSet   ds = d.getParent();

		if (!d.isEnabled())
			return;
		// The null test comes first, so getContentString is only reached for a field that has
		// content; whitespace-only codes count as blank.
		if (d.getContent() == null || d.getContentString().trim().equals("")) { //$NON-NLS-1$
			ds.de(NAM).tryToSetContent(""); //$NON-NLS-1$
			return;
		}

		DataSet source = new DataSet();
 
		source.add(COD);
		source.de (COD).copyFrom(d);
		source.add(DAT);
		// The working date is copied as it is, so a null WDE is sent as a null DAT.
		source.de (DAT).tryToSetContent(doc.de(WDE).getContent());
		source.add(LNG);
		source.de (LNG).tryToSetContent(doc.de(LNG).getContentString());
		
		TransactionEvent te = doc.applyMiddleEvent(GET_CMP, source);
	
		if (te.getException() != null || te.getResult() == null)
			setError(d, lng("System error: Server exception in rule un.nattrs.t1gen.R_ChkCmp"), e); //$NON-NLS-1$
		else {
			// A reply that has no NAM field means the code is unknown: the error goes on the code
			// field and any old name is cleared.
			if (te.getResult().de(NAM) == null) { //$NON-NLS-1$
				setError(d, lng("Company code incorrect"), KernelEventConstants.DATA_VERIFY); //$NON-NLS-1$
				ds.de(NAM).tryToSetContent(""); //$NON-NLS-1$
			} else {
				DataSet result = te.getResult();
				ds.de(NAM).tryToSetContent(result.de(NAM).getString("")); //$NON-NLS-1$
				// Recording the name as the original content and then disabling the field keeps
				// the server's value from being edited by hand.
				ds.de(NAM).changeOriginalContent();
				ds.de(NAM).setEnabled(false);
			}
		}
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
