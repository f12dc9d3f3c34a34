/*
 * Verification rule for a company code field, used on the exporter and consignee codes in D_T1Gen.
 * It sends a GET_CMP request with the code, the document's WDE date and LNG, and writes the
 * returned name into the NAM field beside the code. A found name is stored as original content and
 * its field is disabled. An unknown code raises an error and clears the name, and a blank code
 * only clears it.
 */
package un.nattrs.t1gen;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.TransactionEvent;

public class R_ChkCmp extends Rule implements C_T1Gen
{
	private D_T1Gen doc;
	
	public R_ChkCmp(D_T1Gen doc)
	{
		super();
		this.doc=doc;
	}
		
	@Override
	protected void apply(KernelEvent e)
	{
		DataField d=e.getDataField();
		DataSet ds=d.getParent(); 
		
		// Disabled fields are skipped, so neither the name nor any error changes.
		if(!d.isEnabled())
			return;
		
		if(d.getContent()!=null&&!d.getContentString().trim().equals(""))
		{
			// ask the server for the company name valid at the document date
			DataSet source=new DataSet();
			source.add(COD);
			source.de(COD).copyFrom(d);
			source.add(DAT);
			source.de(DAT).tryToSetContent(doc.de(WDE).getContent());
			source.add(LNG);
			source.de(LNG).tryToSetContent(doc.de(LNG).getContentString());
			TransactionEvent te=doc.applyMiddleEvent(GET_CMP, source);
			// A server exception or a null result is reported as a system error, and the name
			// keeps its previous value.
			if(te.getException()==null&&te.getResult()!=null)
			{
				if(te.getResult().de(NAM)==null)
				{
					setError(d, lng("Company code incorrect"), KernelEventConstants.DATA_VERIFY);
					ds.de(NAM).tryToSetContent("");
				}
				else
				{
					DataSet result=te.getResult();	
					ds.de(NAM).tryToSetContent(result.de(NAM).getString(""));
					ds.de(NAM).changeOriginalContent();
					// This rule never re-enables NAM, not even when the code is later cleared.
					ds.de(NAM).setEnabled(false);
				}
			}
			else
				setError(d,lng("System error: Server exception in rule un.nattrs.t1gen.R_ChkCmp"),e);
		}
		else
			ds.de(NAM).tryToSetContent("");
	}

	private static String lng(String property)
    {
		return IntlObj.createMessage("un.nattrs", property);
	}
}
