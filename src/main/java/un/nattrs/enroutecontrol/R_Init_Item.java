/*
 * Prefills a new control item when DSL_Control fires it at sub-document init. For an item whose
 * DAT is empty, each transport, package and seal check field is set to true, DAT and TIM get the
 * current moment, and every set value is then made the field's original content. Items that
 * already hold a date, and events carrying other data, are left alone.
 */
package un.nattrs.enroutecontrol;

import java.util.Date;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.util.calendar.DateValue;

/**
 * This rule intialize a control en route item.
 */
public class R_Init_Item extends Rule implements CL_T1 {

  public void apply(KernelEvent e) {

    // Events whose data is not a DSL_Control pass through untouched.
    if (e.getData() instanceof DSL_Control) {
      DSL_Control ctl = (DSL_Control) e.getData();

      // Initialise the transport confirmation data only if the date data field is empty
      if (ctl.isEmpty()) {
        ctl.ds(TPT).ds(DPA).de(NAM).tryToSetContent(true);
        // Marks the prefilled value as the field's original content, so it is not seen as a change
        // against the original.
        ctl.ds(TPT).ds(DPA).de(NAM).changeOriginalContent();

        ctl.ds(TPT).ds(DPA).de(CTY).tryToSetContent(true);
        ctl.ds(TPT).ds(DPA).de(CTY).changeOriginalContent();

        ctl.ds(TPT).ds(BRD).de(NAM).tryToSetContent(true);
        ctl.ds(TPT).ds(BRD).de(NAM).changeOriginalContent();

        ctl.ds(TPT).ds(BRD).de(CTY).tryToSetContent(true);
        ctl.ds(TPT).ds(BRD).de(CTY).changeOriginalContent();

        ctl.ds(NBR).de(PCK).tryToSetContent(true);
        ctl.ds(NBR).de(PCK).changeOriginalContent();

        ctl.ds(SLS).de(NBR).tryToSetContent(true);
        ctl.ds(SLS).de(NBR).changeOriginalContent();

        ctl.ds(SLS).de(IDE).tryToSetContent(true);
        ctl.ds(SLS).de(IDE).changeOriginalContent();

        // DAT gets a DateValue built from the current epoch milliseconds, while TIM below gets a
        // plain java.util.Date.
        ctl.de(DAT).tryToSetContent(new DateValue(new Date().getTime()));
        ctl.de(DAT).changeOriginalContent();
        System.out.println("ctl.de(DAT): "+ctl.de(DAT).getContentString());
        
        ctl.de(TIM).tryToSetContent(new Date());
        ctl.de(TIM).changeOriginalContent();
        System.out.println("ctl.de(TIM): "+ctl.de(TIM).getContentString());
      }
    }
  }
}
