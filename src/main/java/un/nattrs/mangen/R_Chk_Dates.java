/*
 * Runs on verification of fields in the AST segment. It sets an error on both STA and END when END
 * falls before STA. A disabled field, a blank field, or a missing date on either side produces no
 * error.
 */
package un.nattrs.mangen;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_Chk_Dates extends Rule implements C_MANGEN
{
    public void apply(KernelEvent e)
    {
        DataField d = e.getDataField();
        if(! d.isEnabled())
            return;

        // A blank edited field skips the check, so clearing one date never raises an error.
        if(d.getString("").trim().equals(""))
            return;

        DataSet ds = d.getParent();
        Date d1 = (Date) ds.de(STA).getContent();
        Date d2 = (Date) ds.de(END).getContent();

        if(d1 != null && d2 != null)
        {
            // The comparison is strict: equal start and end dates pass.
            if (d2.before(d1))
               setError(
                     getList(new MessageDestination[] { ds.de(STA), ds.de(END)}),
                     lng("End date is before start date"), 
                     e);
        }
    }
    
    private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}

}
