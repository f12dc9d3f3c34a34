/*
 * Checks a code field by asking the middle server, via the GET_DEC event, for a matching name and
 * writes it into the NAM field of the same data set. The request carries COD copied from the
 * field, DAT from the document's WDE value or, when that is null, the server's working date, and
 * LNG from the document. A failed or empty transaction reports a system error, and a result
 * without NAM reports an incorrect code and clears NAM. Otherwise NAM is filled, recorded as
 * original content and disabled.
 */
package un.nattrs.t1unloadctn;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.nattrs.sharedUtils.ServerDate;

public class R_ChkDecl extends Rule implements C_T1UnloadCtn
{
	private D_T1UnloadCtn doc;

	public R_ChkDecl(D_T1UnloadCtn doc)
	{
		this.doc = doc;
	}

	protected void apply(KernelEvent e)
	{
		DataField d = e.getDataField();
		DataSet ds = d.getParent();

		if (!d.isEnabled()) return;

		// Null or blank input clears NAM and returns without calling the server.
		if (d.getContent() == null || d.getContentString().trim().equals("")) {
			ds.de("NAM").tryToSetContent("");
			return;
		}

		DataSet source = new DataSet();
		source.add("COD");
		source.de("COD").copyFrom(d);

		source.add("DAT");

		// Formatting and then parsing with this day-only pattern drops the time of day from the
		// server date.
		DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");


		if (doc.de("WDE").getContent() == null) {
			try {
				ServerDate s_date = new ServerDate();
				s_date.initServerDate(d.getDocument(), e);
				source.de("DAT").tryToSetContent(formatter.parse(formatter.format(s_date)));
			} catch (Exception exc) {
				setError(d, (lng("Can't get the working date on the server.")), e);
			}
		} else {
			source.de("DAT").tryToSetContent(doc.de("WDE").getContent());
		}

		source.add("LNG");
		source.de("LNG").tryToSetContent(d.getDocument().de("LNG").getContentString());


		// run the middle server
		TransactionEvent te = doc.applyMiddleEvent(GET_DEC, source);

		// general error
		if ((te.getException() != null) || (te.getResult() == null)) {
			setError(d, (lng("System error: Server exception in rule un.nattrs.t1gen.R_GetDecl")), e);
		} else {
			// declarant not found
			if (te.getResult().de("NAM") == null) {
				setError(d, (lng("Declarant code incorrect")), e);
				ds.de("NAM").tryToSetContent("");
			} else {
				DataSet result = te.getResult();
				// set declarant name
				ds.de("NAM").tryToSetContent(result.de("NAM").getString(""));
				ds.de("NAM").changeOriginalContent();
				ds.de("NAM").setEnabled(false);
			}
		}
	}

	private static String lng(String property)
	{
		return IntlObj.createMessage("un.nattrs", property);
	}
}
