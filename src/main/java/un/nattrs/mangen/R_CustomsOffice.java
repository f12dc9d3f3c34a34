/*
 * Checks that the departure and destination customs-office codes differ. It runs on verification
 * of either code, and when they match it sets one error on both fields.
 */
package un.nattrs.mangen;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;

public class R_CustomsOffice extends Rule implements C_MANGEN {
	
	public void apply(KernelEvent e)
    {
    	DataField d = e.getDataField();
    	
    	// A blank edited code skips the check, so two empty codes never count as equal.
    	if ( d.getString("").trim().equals("") )
    		return;

    	D_MANGEN doc = (D_MANGEN) d.getDocument();
    	
    	if (doc == null)
    		return;
    	
    	// Both codes are trimmed before comparing, so " A1" matches "A1"; the comparison is
    	// case-sensitive.
    	if ( doc.ds(IDE).ds(CUO).ds(DPA).de(COD).getString("").trim().equals( doc.ds(IDE).ds(CUO).ds(DES).de(COD).getString("").trim()) )
    	{
    		MessageDestination md1 = getList(new MessageDestination[] {
                    doc.ds(IDE).ds(CUO).ds(DPA).de(COD), doc.ds(IDE).ds(CUO).ds(DES).de(COD)
            });
    		
    		DataField d1 = doc.ds(IDE).ds(CUO).ds(DPA).de(COD);
    		DataField d2 = doc.ds(IDE).ds(CUO).ds(DES).de(COD);
    		
            // Readable field names go into the message only when both fields have one; otherwise
            // both internal names are used.
            if(d1.getHumanName() != null && d2.getHumanName() != null) 
            {
            	setError(md1, d1.getHumanName() + " " + lng("cannot be equal to") + " " + d2.getHumanName(), KernelEventConstants.DATA_VERIFY);
            } 
            else 
            {
                setError(md1, d1.getName() + " " + lng("cannot be equal to") + " " + d2.getName(), KernelEventConstants.DATA_VERIFY);
            }
    	}
    }
    
    private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}

}
