/*
 * Supplies only the repository id string of the IDL Tag type.
 */
package alma.ACS;

abstract public class TagHelper
{
  public static String id ()
  {
    return "IDL:alma/ACS/Tag:1.0";
  }
}
