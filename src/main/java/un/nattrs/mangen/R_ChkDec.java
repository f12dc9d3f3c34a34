/*
 * Checks a declarant code when its field is verified. Like R_ChkCmp, it sends the code, a date and
 * the language to the server, this time as a CHK_DEC event. It then fills the NAM field of the
 * same segment and locks it, clears NAM on a blank code, and sets an error on an unknown code.
 * Unlike R_ChkCmp, it uses the server's current date when the document's work date WDE is empty.
 */
package un.nattrs.mangen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

import un.nattrs.sharedUtils.ServerDate;

/**
 * Al verificarsi di un cambio nel controllo viene letto il nome del
 * dichiarante relativo al cui il codice sul campo e' cambiato
 *
 */
public class R_ChkDec extends Rule implements C_MANGEN
{

    private D_MANGEN doc;
	
    public R_ChkDec(D_MANGEN d)
    {
        doc = d;
    }
    
    protected void apply(KernelEvent e)
    {

        DataField d = e.getDataField();
        DataSet ds = d.getParent();
        
        if (!d.isEnabled())
        	return;
                
        if (d.getHumanName() != null) {
	        
        }

        // A blank code clears NAM without calling the server.
        if(d.getContent() == null || d.getContentString().trim().equals("")){
			ds.de(NAM).tryToSetContent("");
			return;
        }

		DataSet source = new DataSet();
		source.add(COD);
		source.de(COD).copyFrom(d);
		source.add(DAT);
		
		DateFormat formatter ;
		formatter = new SimpleDateFormat("dd/MM/yyyy");
		// When WDE is empty, DAT gets the server's current date. Formatting it as dd/MM/yyyy and
		// parsing it back drops the time of day, so a time of 14:30 becomes 00:00 on the same day.
		if(doc.de(WDE).getContent() == null){
			try{
				ServerDate s_date = new ServerDate();
				s_date.initServerDate(d.getDocument(), e);
				source.de(DAT).tryToSetContent(formatter.parse(formatter.format(s_date)));
			}
			catch(Exception e1){}
		}
		else{
			// Otherwise the work date is sent exactly as stored.
			source.de(DAT).tryToSetContent(doc.de(WDE).getContent());
		}
		source.add(LNG);
		source.de(LNG).tryToSetContent(d.getDocument().de(LNG).getContentString());

		TransactionEvent te = doc.applyMiddleEvent(CHK_DEC, source);

		// If the server fails or returns no result, an error is set and NAM is not touched.
		if (te.getException() != null || te.getResult() == null) {
			setError(d, lng("System error: Server exception in rule un.nattrs.mangen.R_ChkDec"), e);
			return;
        }

		// A result with no NAM field is treated as an unknown declarant code.
		if (te.getResult().de(NAM)==null)
		{
			setError(d, lng("Declarant code incorrect"), KernelEventConstants.DATA_VERIFY);
			ds.de(NAM).tryToSetContent("");
		}
		else
		{
			DataSet result = te.getResult();
			ds.de(NAM).tryToSetContent(result.de(NAM).getString(""));
	        ds.de(NAM).changeOriginalContent();					
			// Locking NAM keeps the name the server returned from being edited by hand.
			ds.de(NAM).setEnabled(false);
		}
    }
    private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
