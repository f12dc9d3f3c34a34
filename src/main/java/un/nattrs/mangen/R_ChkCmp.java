/*
 * Checks a company code when its field is verified. The rule sends the code, the document's work
 * date and the language to the server as a CHK_CMP event. It then writes the returned company name
 * into the NAM field of the same segment and locks that field. A blank code clears the name
 * without calling the server, and an unknown code sets an error and clears the name.
 */
package un.nattrs.mangen;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

/**
 * Al verificarsi di un cambio nel controllo viene letto il nome della
 * compagnia relativa al cui il codice sul campo e' cambiato
 *
 */
public class R_ChkCmp extends Rule implements C_MANGEN
{

   private D_MANGEN doc;

   public R_ChkCmp(D_MANGEN d)
   {
      doc = d;
   }

   protected void apply(KernelEvent e)
   {

      DataField d = e.getDataField();
      DataSet ds = d.getParent();

      if(! d.isEnabled())
         return;

      if(d.getHumanName() != null){

      }

      // A null or whitespace-only code clears NAM and stops here without calling the server.
      if(d.getContent() == null || d.getContentString().trim().equals("")){
			ds.de(NAM).tryToSetContent("");
			return;
      }

		// The request carries COD (copied from the edited field), DAT (the document's WDE) and LNG
		// (the document's language).
		DataSet source = new DataSet();
		source.add(COD);
		source.de(COD).copyFrom(d);
		source.add(DAT);
		source.de(DAT).tryToSetContent(doc.de(WDE).getContent());
		source.add(LNG);
		source.de(LNG).tryToSetContent(d.getDocument().de(LNG).getContentString());
		
		TransactionEvent te = doc.applyMiddleEvent(CHK_CMP, source);

		// On a server exception or a missing result, an error is set on the code field and NAM is
		// left as it was.
		if(te.getException() != null || te.getResult() == null){
         setError(d, lng("System error: Server exception in rule un.nattrs.mangen.R_ChkCmp"), e);
			return;
      }

		// A result with no NAM field means the code is unknown.
		if (te.getResult().de(NAM)==null)
		{
			setError(d, lng("Company code incorrect"), KernelEventConstants.DATA_VERIFY);
			ds.de(NAM).tryToSetContent("");
		}
		else
		{
			DataSet result = te.getResult();
			ds.de(NAM).tryToSetContent(result.de(NAM).getString(""));
         ds.de(NAM).changeOriginalContent();

			// The name is disabled once it comes from the server, so the user cannot edit it.
			ds.de(NAM).setEnabled(false);
		}
   }
   private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
