/*
 * Data model of one numbered container line: a line number LIN, goods description GDS.DSC, gross
 * weight GRS on the line itself, a PKG segment with code, name and count, and a REM segment beside
 * PKG holding PKA and WGA; isEmpty always reports false.
 */
package un.nattrs.t1ctnlines;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

public class DS_CtnLines
    extends KNumberedSubDocument
{
	public void define_DataModel()
    {
		add(C_T1CtnLines.LIN);
		DataSet ds=seg(C_T1CtnLines.GDS);
		ds.add(C_T1CtnLines.DSC);
		add(C_T1CtnLines.GRS);
		ds=seg(C_T1CtnLines.PKG);
		ds.add(C_T1CtnLines.COD);
		ds.add(C_T1CtnLines.NAM);
		ds.add(C_T1CtnLines.NBR);
		DataSet subDs = seg(C_T1CtnLines.REM);
		subDs.add(C_T1CtnLines.PKA);
		subDs.add(C_T1CtnLines.WGA);
	}


  public boolean isEmpty()
  {
    return false;
  }
}
