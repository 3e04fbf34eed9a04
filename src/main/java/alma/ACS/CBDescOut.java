/*
 * Mutable IDL-entity holder of one 64-bit estimated timeout and a 32-bit tag.
 */
package alma.ACS;

public final class CBDescOut implements org.omg.CORBA.portable.IDLEntity
{
  public long estimated_timeout;
  public int id_tag;
}
