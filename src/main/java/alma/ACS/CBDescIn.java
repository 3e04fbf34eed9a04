/*
 * Mutable IDL-entity holder of two 64-bit timeouts and a 32-bit tag.
 */
package alma.ACS;

public final class CBDescIn implements org.omg.CORBA.portable.IDLEntity
{
  public long normal_timeout;
  public long negotiable_timeout;
  public int id_tag;
}
