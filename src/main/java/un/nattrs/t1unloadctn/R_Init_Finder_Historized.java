/*
 * Presets an attached finder so that its search is bounded by the date held in the given field.
 * DAT.BEG and DAT.END both take that date as their first value, with operations 1 and 3. END is
 * also OR-ed with a new criterion built from its own, which uses operation 7.
 */
package un.nattrs.t1unloadctn;

import so.kernel.core.DataField;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import so.kernel.core.KernelEvent;
import so.kernel.core.RuleInterface;
import so.kernel.core.events.PrepareAttachedFinderEvent;

public class R_Init_Finder_Historized
	implements RuleInterface, C_T1UnloadCtn
{
	private DataField df;
	
	public R_Init_Finder_Historized(DataField df)
	{
		this.df = df;
	}

	public void execute(KernelEvent event)
	{
		// Only PrepareAttachedFinderEvent is handled, and any other event leaves the finder
		// untouched.
		if(event instanceof PrepareAttachedFinderEvent)
		{
			PrepareAttachedFinderEvent pafe = (PrepareAttachedFinderEvent)event;

			FinderInfo fi = pafe.getFinderInfo();

			FinderInfo.SearchableInfo si =
				fi.getSearchFldInfo(FinderInfo.ds("DAT").de("BEG"));
	  	si.getFindItemStructure().setFirstValue(df.getContent());
      si.getFindItemStructure().setOperation(1);

			si =
				fi.getSearchFldInfo(FinderInfo.ds("DAT").de("END"));
	  	si.getFindItemStructure().setFirstValue(df.getContent());
      si.getFindItemStructure().setOperation(3);

      FindItemStructure fis = new FindItemStructure(si.getFindItemStructure());

      fis.setOperation(7);

      si.getFindItemStructure().setOrStatement(fis);
		}
	}
}
