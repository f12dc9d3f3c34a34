/*
 * Stand-in for the document kernel's finder definition (the kernel is not in this repository). It
 * runs define_FinderModel once and keeps the search fields (a criterion each), the view fields, the
 * status searching flag and the colours by status. The display settings are for the finder window,
 * which the host does not draw. An attached finder's info gives a criterion for any path.
 */
package so.kernel.core;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import so.i18n.IntlObj;

public abstract class FinderInfo
{
   /** The path of the stored documents' status, a criterion while status searching is on. */
   public static final String STATUS = "status";

   private final boolean anyPath;
   private boolean defined;
   private boolean statusSearching = true;
   private final Map<String, SearchableInfo> searchFields = new LinkedHashMap<>();
   private final Map<String, String> viewFields = new LinkedHashMap<>();
   private final Map<String, Color[]> colors = new HashMap<>();

   protected FinderInfo()
   {
      this(false);
   }

   FinderInfo(boolean anyPath)
   {
      this.anyPath = anyPath;
   }

   protected abstract void define_FinderModel();

   private void define()
   {
      if (!defined)
      {
         defined = true;
         define_FinderModel();
      }
   }

   /** The first set of a path, e.g. ds("DAT").de("BEG") for DAT.BEG. */
   public static DataSet ds(String name)
   {
      Path path = new Path();
      path.name = name;
      return path;
   }

   private static final class Path extends DataSet
   {
      public DataSet ds(String name)
      {
         return put(name, new Path());
      }

      public DataField de(String name)
      {
         return add(name);
      }
   }

   public SearchableInfo getSearchFldInfo(Data path)
   {
      return getSearchFldInfo(path.getPath());
   }

   /** The criterion of a search field, or null where the path is none. */
   public SearchableInfo getSearchFldInfo(String path)
   {
      define();
      SearchableInfo info = searchFields.get(path);
      if (info == null && (anyPath || statusSearching && STATUS.equals(path)))
      {
         info = addSearchField(path, path, "so.kernel.core.types.String");
      }
      return info;
   }

   /** The search fields by path, in order. */
   public Map<String, SearchableInfo> getSearchFields()
   {
      define();
      return searchFields;
   }

   /** Drops the values and operations of every criterion. */
   public void clearCriteria()
   {
      define();
      for (SearchableInfo info : searchFields.values())
      {
         info.criterion = new FindItemStructure();
      }
   }

   /** Whether a row, its values by path, meets every criterion. */
   public boolean matches(Map<String, String> row)
   {
      define();
      for (Map.Entry<String, SearchableInfo> field : searchFields.entrySet())
      {
         if (!field.getValue().criterion.matches(row.get(field.getKey())))
         {
            return false;
         }
      }
      return true;
   }

   /** The view fields' labels by path, in order. */
   public Map<String, String> getViewFields()
   {
      define();
      return viewFields;
   }

   /** Background, text, selected background, selected text of rows in a status; null for none set. */
   public Color[] getColors(String status)
   {
      define();
      return colors.get(status);
   }

   private SearchableInfo addSearchField(String path, Object label, String type)
   {
      SearchableInfo info = new SearchableInfo(String.valueOf(label), type);
      searchFields.put(path, info);
      return info;
   }

   public void addFinder_SearchFld(Data path, IntlObj label, String type)
   {
      addSearchField(path.getPath(), label, type);
   }

   public void addFinder_SearchFld(Data path, IntlObj label, String type, int size, int[] options)
   {
      addSearchField(path.getPath(), label, type);
   }

   public void addFinder_SearchFld(Data path, IntlObj label, String type, String format)
   {
      addSearchField(path.getPath(), label, type);
   }

   public void addFinder_SearchFld(Data path, IntlObj label, String type, String format, int[] options)
   {
      addSearchField(path.getPath(), label, type);
   }

   public void addFinder_ViewFld(Data path, IntlObj label)
   {
      viewFields.put(path.getPath(), String.valueOf(label));
   }

   public void addFinder_ViewFld(Data path, IntlObj label, String format)
   {
      addFinder_ViewFld(path, label);
   }

   public void addFinder_ViewFld(Data path, IntlObj label, int width, int minWidth, int maxWidth)
   {
      addFinder_ViewFld(path, label);
   }

   public void setStatusSearching(boolean statusSearching)
   {
      this.statusSearching = statusSearching;
   }

   public void finderResultSetColor(String status, Color background, Color text)
   {
      colors.computeIfAbsent(status, s -> new Color[4])[0] = background;
      colors.get(status)[1] = text;
   }

   public void finderResultSelectedSetColor(String status, Color text, Color background)
   {
      colors.computeIfAbsent(status, s -> new Color[4])[2] = background;
      colors.get(status)[3] = text;
   }

   public void setDefaultSize(int width, int height)
   {
   }

   public void setDefaultCriteriaSize(int width, int height)
   {
   }

   public void setResultBackground(Color color)
   {
   }

   public void setResultGridColor(Color color)
   {
   }

   public void setShowGrid(boolean show)
   {
   }

   public void setShowHorizontalLines(boolean show)
   {
   }

   public void setShowVerticalLines(boolean show)
   {
   }

   public void setRowMargin(int margin)
   {
   }

   public static class SearchableInfo
   {
      private final String label;
      private final String type;
      private FindItemStructure criterion = new FindItemStructure();

      SearchableInfo(String label, String type)
      {
         this.label = label;
         this.type = type;
      }

      public FindItemStructure getFindItemStructure()
      {
         return criterion;
      }

      /** The kernel type of the field's values, e.g. so.kernel.core.types.Integer. */
      public String getType()
      {
         return type;
      }

      public String getLabel()
      {
         return label;
      }
   }
}
