// Stands in for the data binding runtime's ViewDataBinding.IncludedLayouts: which included
// layouts a binding's layout holds, the slot each one's binding goes to, and its layout id.
package includes;

public class IncludedLayouts {
  public final int bindingCount;
  public String[] layouts = new String[0];
  public int[] indexes = new int[0];
  public int[] layoutIds = new int[0];

  public IncludedLayouts(int bindingCount) {
    this.bindingCount = bindingCount;
  }

  public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
    this.layouts = layouts;
    this.indexes = indexes;
    this.layoutIds = layoutIds;
  }
}
