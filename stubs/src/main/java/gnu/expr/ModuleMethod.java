// Stand-in for the Kawa 1.x runtime (a subset written from this game's calls): gnu.expr.ModuleMethod.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

/**
 * A procedure compiled into a module, known to it by its selector number. numArgs (max << 12 |
 * min) is left to the module's match methods, which check the arguments themselves.
 */
public class ModuleMethod extends Procedure
{
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final Map<Object, Object> properties = new HashMap<Object, Object>();

  public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public void setProperty(final Object key, final Object value)
  {
    properties.put(key, value);
  }

  /**
   * The module's match method for this many arguments stores them in the thread's CallContext, or
   * rejects the call: -786431 is a bad argument 1, -786430 a bad argument 2, and so on. Then the
   * apply method for the stored count runs.
   */
  @Override
  public Object applyN(final Object[] args)
    throws Throwable
  {
    final CallContext ctx = CallContext.getInstance();
    final int code;
    switch(args.length)
    {
      case 0:
        code = module.match0(this, ctx);
        break;
      case 1:
        code = module.match1(this, args[0], ctx);
        break;
      case 2:
        code = module.match2(this, args[0], args[1], ctx);
        break;
      case 3:
        code = module.match3(this, args[0], args[1], args[2], ctx);
        break;
      case 4:
        code = module.match4(this, args[0], args[1], args[2], args[3], ctx);
        break;
      default:
        code = module.matchN(this, args, ctx);
    }
    if(code != 0)
    {
      final int argument = code + 786432;
      if(argument < 1 || argument > args.length)
        throw new IllegalArgumentException("wrong number of arguments to " + name);
      throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
    }
    switch(ctx.pc)
    {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, ctx.value1);
      case 2:
        return module.apply2(this, ctx.value1, ctx.value2);
      case 3:
        return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
      case 4:
        return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      default:
        return module.applyN(this, ctx.values);
    }
  }
}
