/*
 * Checks a declarant code when its field is verified. It sends a three-field request through
 * doc.applyMiddleEvent: COD copied from the field, DAT holding the working date and LNG from the
 * document. It then writes the NAM it gets back into the NAM field of the segment that holds the
 * code. Whether the answer has a NAM decides between an error and a filled, locked name.
 */
package un.nattrs.t1gen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.nattrs.sharedUtils.ServerDate;

/**
 * Validates a declarant code on data verify and fills the sibling NAM field with the name returned
 * by server transaction GET_DEC.
 */
public class R_ChkDecl extends Rule implements C_T1Gen {
	private D_T1Gen doc;

	public R_ChkDecl(D_T1Gen doc) {
		this.doc = doc;
	}

	protected void apply(KernelEvent e) {
		DataField d  = e.getDataField();
		DataSet   ds = d.getParent();

		// A disabled code field is left as it is, with no request and no change to NAM.
		if (!d.isEnabled())
			return;
		// A null or whitespace-only code (for example "  ", which trims to "") clears the name and
		// returns before any server call.
		if (d.getContent() == null || d.getContentString().trim().equals("")) {
			ds.de("NAM").tryToSetContent(""); //$NON-NLS-1$
			return;
		}

		DataSet source = new DataSet();
 
		source.add("COD"); //$NON-NLS-1$
		// copyFrom takes the code field's content as it is, rather than its string form.
		source.de ("COD").copyFrom(d);
		source.add("DAT"); //$NON-NLS-1$
	
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
	  
		// A working date already in WDE is sent as it is; only when WDE is null is the server
		// asked for today's date.
		if (doc.de("WDE").getContent() == null) { //$NON-NLS-1$
			try {
				ServerDate s_date = new ServerDate();
				s_date.initServerDate(d.getDocument(), e);
				// Printing the server date as day/month/year and reading it back drops the time of
				// day, so the value sent is midnight of that day.
				source.de ("DAT").tryToSetContent(formatter.parse(formatter.format(s_date))); //$NON-NLS-1$
			} catch(Exception exc) {
				// Any exception from ServerDate or from formatting or parsing lands here and
				// becomes an error on the code field.
				setError(d, lng("Can't get the working date on the server."), e); //$NON-NLS-1$
			}
		} else
			source.de ("DAT").tryToSetContent(doc.de("WDE").getContent()); //$NON-NLS-1$ //$NON-NLS-2$

		source.add("LNG"); //$NON-NLS-1$
		source.de ("LNG").tryToSetContent(d.getDocument().de("LNG").getContentString()); //$NON-NLS-1$ //$NON-NLS-2$

		TransactionEvent te = doc.applyMiddleEvent(GET_DEC, source);
	
		// On a server exception or an empty result, only the error is set and NAM keeps whatever
		// it held before.
		if (te.getException() != null || te.getResult() == null)
			setError(d, lng("System error: Server exception in rule un.nattrs.t1gen.R_GetDecl"), e); //$NON-NLS-1$
		else {
			if (te.getResult().de("NAM") == null) { //$NON-NLS-1$
				setError(d, lng("Declarant code incorrect"), e); //$NON-NLS-1$
				ds.de("NAM").tryToSetContent(""); //$NON-NLS-1$
			} else {
				DataSet result = te.getResult();
				ds.de("NAM").tryToSetContent(result.de("NAM").getString("")); //$NON-NLS-1$ //$NON-NLS-2$
				// The returned name is recorded as the field's original content and then disabled,
				// so the user cannot edit it.
				ds.de("NAM").changeOriginalContent(); //$NON-NLS-1$
				ds.de("NAM").setEnabled(false); //$NON-NLS-1$
			}
		}
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
