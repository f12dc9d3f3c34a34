/*
 * Walks nested kernel data (arrays, collections, DataSets, SubDataSets, documents and DataFields)
 * recursively, and calls a listener according to which handler interfaces it implements. Leaf
 * values go to ObjectHandler, fields to DataFieldHandler and sets to DataSetHandler. SkipAble can
 * prune whole subtrees. A single shared boolean stops the walk as soon as any handler returns
 * false. The emptiness test, mandatory-field errors, clearing, field collection and message
 * clearing are all small handlers run through this walker. Date truncation and content comparison
 * are separate helpers.
 */
package un.nattrs.sharedUtils;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.MessageDestination;
import so.kernel.core.Rule;
import so.kernel.core.SubDataSet;
import so.kernel.core.interfaces.DocumentInterface;

import un.kernel.core.rules.KR_DataMandatory;

public class DataUtil
{

   //handle data
   public static void handleData(Handler listener, java.lang.Object obj)
   {
      // Starts a fresh walk with the stop flag set to continue.
      handleData(listener, obj, new boolean[] {true});
   }

   /**
    * The flag is a one-element array so every recursion level reads and writes the same value;
    * once a handler sets it false, each pending call returns at this check.
    */
   private static void handleData(Handler listener, java.lang.Object obj, boolean[] go)
   {
      if (go[0])
      {
         if (obj instanceof Object[])
         {
            for (int i = 0; go[0] && i < ((Object[]) obj).length; i ++)
            {
               handleData(listener, ((Object[]) obj)[i], go);
            }
         }
         else if (obj instanceof DataField)
         {
            boolean down = true;
            if (listener instanceof SkipAble)
            {
               down = !((SkipAble) listener).skip((DataField) obj);
            }
            if (down)
            {
               if (listener instanceof DataFieldHandler)
               {
                  // The handler's answer becomes the global continue flag; descending into the
                  // content below is harmless when it is false, because the recursive call returns
                  // at once.
                  go[0] = ((DataFieldHandler) listener).execute((DataField) obj);
               }
               // Content is fetched after execute, so the descent sees whatever content the
               // handler left, for example the cleared value after Clear.
               handleData(listener, ((DataField) obj).getContent(), go);
            }
         }
         else if (obj instanceof DataSet)
         {
            boolean down = true;
            if (listener instanceof SkipAble)
            {
               down = !((SkipAble) listener).skip((DataSet) obj);
            }
            if (down)
            {
               if (listener instanceof DataSetHandler)
               {
                  go[0] = ((DataSetHandler) listener).execute((DataSet) obj);
               }
               // SubDataSet is tested before DocumentInterface, so an object that is both is
               // walked through getAllElements.
               if (obj instanceof SubDataSet)
               {
                  java.util.Enumeration enume = ((SubDataSet) obj).getAllElements();
                  while (go[0] && enume.hasMoreElements())
                  {
                     handleData(listener, enume.nextElement(), go);
                  }
               }
               else if (obj instanceof DocumentInterface)
               {
                  // A document is not walked through its own elements but through the set returned
                  // by getNormal.
                  handleData(listener, ((DocumentInterface) obj).getNormal(), go);
               }
               else
               {
                  java.util.Enumeration enume = ((DataSet) obj).elements();
                  while (go[0] && enume.hasMoreElements())
                  {
                     handleData(listener, enume.nextElement(), go);
                  }
               }
            }
         }
         else if (obj instanceof java.util.Collection)
         {
            // Unlike the other loops, this one does not test the flag, but each remaining element
            // returns immediately once it is false.
            for (java.util.Iterator i = ((java.util.Collection) obj).iterator(); i.hasNext(); )
            {
               handleData(listener, i.next(), go);
            }
         }
         else if (listener instanceof ObjectHandler)
         {
            go[0] = ((ObjectHandler) listener).execute(obj);
         }
      }
   }

   //empty
   public static class IsEmpty implements ObjectHandler
   {
      /**
       * Holds the verdict for the last leaf examined; stays false if no leaf is ever reached.
       */
      protected boolean result = false;
      public boolean execute(java.lang.Object obj)
      {
         // Returning true (empty) keeps the walk going, so it stops at the first non-empty leaf.
         // For a set holding "" then "abc", "" gives true, then "abc" gives false and stops, so
         // the whole set is not empty.
         result = obj == null || "".equals(obj) || Boolean.FALSE.equals(obj);
         return result;
      }
      public boolean isEmpty()
      {
         return result;
      }
   }
   /**
    * isEmpty(null) is true because null reaches the leaf branch, but an empty array or collection
    * yields false because no leaf is visited.
    */
   public static boolean isEmpty(java.lang.Object obj)
   {
      IsEmpty ie = new IsEmpty();
      handleData(ie, obj, new boolean[] {true});
      return ie.result;
   }

   //add data mandatory
   public static void addDataMandatory(java.lang.Object obj, Rule rule, MessageDestination clean)
   {
      // The handler returns true for every field, so all enabled empty fields, including fields
      // nested in other fields' content, get an error.
      handleData(new AddDataMandatory(rule, clean), obj, new boolean[] {true});
   }

   public static class AddDataMandatory implements DataFieldHandler
   {
      private Rule rule;
      private MessageDestination clean;
      protected AddDataMandatory(Rule rule, MessageDestination clean)
      {
         this.rule = rule;
         this.clean = clean;
      }
      public boolean execute(DataField dataField)
      {
         if (dataField.isEnabled())
         {
            // Emptiness is judged by a nested walk over the field's own content, with the same
            // rules as isEmpty.
            if (DataUtil.isEmpty(dataField))
            {
               setError(dataField, clean);
            }
         }
         return true;
      }
      protected void setError(DataField datafield, MessageDestination clean)
      {
         // Always uses the error wording (warning=false) of the mandatory message.
         rule.setError(datafield, DataUtil.getMandatoryMessage(datafield, false), clean);
      }
   }

   //util
   public static java.lang.Object getName(DataField datafield)
   {
      // Prefers the human-readable name and falls back to the technical name when it is null.
      java.lang.Object out = datafield.getHumanName();
      if (out == null)
      {
         out = datafield.getName();
      }
      return out;
   }
   public static IntlObj getMandatoryMessage(DataField datafield, boolean warning)
   {
      return
         warning ?
            KR_DataMandatory.lngWarning(getName(datafield)) :
            KR_DataMandatory.lng(getName(datafield));
   }


   //clear DataFields
   public static void clearDataFields(java.lang.Object data)
   {
      handleData(new Clear(), data, new boolean[] {true});
   }
   public static class Clear implements DataFieldHandler
   {
      public boolean execute(DataField dataField)
      {
         // Only fields with non-empty content are touched; Boolean fields are reset to FALSE
         // rather than null, so they stay boolean-typed.
         if ( ! DataUtil.isEmpty(dataField))
         {
            if (dataField.getContent() instanceof Boolean)
            {
               dataField.tryToSetContent(Boolean.FALSE);
            }
            else
            {
               dataField.tryToSetContentNull();
            }
         }
         return true;
      }
   }

   //find DataFields
   private static class DataFieldFinder implements DataFieldHandler
   {
      /**
       * The list keeps the first-visit order, and the set drops repeats, so a field reached twice
       * through shared structure is listed once.
       */
      private java.util.List list = new java.util.ArrayList();
      private java.util.Collection check = new java.util.HashSet();

      public boolean execute(DataField dataField)
      {
         if (check.add(dataField))
         {
            list.add(dataField);
         }
         return true;
      }

      public java.util.List getDataField()
      {
         return list;
      }
   }

   //MessageDestinations
   public static MessageDestination getMessageDestination(java.lang.Object obj)
   {
      java.util.Collection list = getDataField(obj);
      // toArray into a MessageDestination array requires every collected DataField to be a
      // MessageDestination.
      return Rule.getList((MessageDestination[]) list.toArray(new MessageDestination[list.size()]));
   }
   public static java.util.List getDataField(java.lang.Object obj)
   {
      DataFieldFinder mdf = new DataFieldFinder();
      handleData(mdf, obj);
      return mdf.getDataField();
   }

   //Date
   public static Date removeHHmmss(Date date)
   {
      // Uses the default time zone, so midnight is local midnight: 14:35:20.123 on a day becomes
      // 00:00:00.000 on that same day.
      java.util.Calendar cal = java.util.Calendar.getInstance();
      cal.setTime(date);
      cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
      cal.set(java.util.Calendar.MINUTE, 0);
      cal.set(java.util.Calendar.SECOND, 0);
      cal.set(java.util.Calendar.MILLISECOND, 0);
      return cal.getTime();
   }

   //Logic
   public static boolean isContentEqual(Object obj1, Object obj2)
   {
      boolean out = false;
      // Integer 3 and Double 3.0 both become 3.0 and compare equal.
      if (obj1 instanceof Number && obj2 instanceof Number)//two numbers can be not same type(Integer != Double) but having same value is also equal
      {
         out =((Number)obj1).doubleValue () == ((Number)obj2).doubleValue ();
      }
      else
      {
         // An empty string counts as null on either side, so ("", null) and (null, "") are equal.
         if ( "".equals(obj1) )
         {
            obj1 = null;
         }
         if ( "".equals(obj2) )
         {
            obj2 = null;
         }
         out =
            (obj1 == null && obj2 == null)
         || (obj1 != null && obj1.equals(obj2));
      }
      return out;
   }

   //clear messages
   protected static class ClearMessages implements DataFieldHandler
   {
       private KernelEvent event;
       protected ClearMessages(KernelEvent event)
       {
           this.event = event;
       }

       public boolean execute(DataField dataField)
       {
           dataField.clearMessages(event);
           // Besides dropping the messages for this event, the field's error state is reset to
           // unknown for every visited field.
           dataField.setErrorStatus(so.kernel.core.Data.UNKNOWN);
           return true;
       }
   }

   public static void clearMessages(java.lang.Object obj, KernelEvent event)
   {
       handleData(new ClearMessages(event), obj);
   }

   /**
    * Returning true skips that node and its whole subtree, and no handler is called for it.
    */
   public interface SkipAble
   {
      public boolean skip(DataField dataField);
      public boolean skip(DataSet dataSet);
   }
   /**
    * Marker type; the walker checks which of the sub-interfaces a listener implements, and a
    * listener may implement several.
    */
   public static interface Handler
   {
   }
   public static interface ObjectHandler extends Handler
   {
      public boolean execute(java.lang.Object obj);
   }
   public static interface DataFieldHandler extends Handler
   {
      public boolean execute(DataField dataField);
   }
   public static interface DataSetHandler extends Handler
   {
      public boolean execute(DataSet dataSet);
   }

}
