/*
 * Decides whether a field matches a rule made of an optional type filter and an optional command
 * handler. matches applies the filter first and calls the handler only when the filter passes, so
 * a rule with neither part always matches. MatchRuleBuilder fills one rule in place: each where
 * method replaces any earlier filter. build returns that same instance, so later builder calls
 * still change a rule that was already built.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class MatchRule {
  private CommandTarget handler;
  private TypeFilter typeFilter;

  public final boolean matches(FieldAccessor field, Environment2 environment, Context2 context, List<Object> arguments) {
    List args;
    TypeFilter filter = this.typeFilter;
    if (filter != null && !filter.accepts(field)) {
      return false;
    }
    if (this.handler != null) {
      // Copies the arguments so that inserting the field at index 0 leaves the caller's list
      // unchanged. The handler sees the field first, followed by the original arguments.
      args = new ArrayList<> (arguments);
      args.add(0, field);
      // The handler's result decides the match through isTruthy.
      return this.handler.invoke(environment, context, args).isTruthy();
    }
    return true;
  }

  static final class AssignableTypeFilter extends MatchRule.TypeFilter
  {
    AssignableTypeFilter(Class type)
    {
      super(type);
    }

    @Override
    public final boolean accepts(FieldAccessor field)
    {
      // Checks the declared field type, so subtypes of the filter type pass. A field declared as
      // Object fails a String filter even when it holds a String.
      return getType().isAssignableFrom(field.getField().getType());
    }
  };

  static abstract class TypeFilter
  {
    private Class type;

    TypeFilter(Class type2)
    {
      this.type = type2;
    }

    final Class getType()
    {
      return this.type;
    }

    abstract boolean accepts(FieldAccessor field);
  };

  static final class ExactTypeFilter extends MatchRule.TypeFilter
  {
    ExactTypeFilter(Class type)
    {
      super(type);
    }

    @Override
    public final boolean accepts(FieldAccessor field)
    {
      // The declared type must equal the filter type exactly; subclasses do not match.
      return getType().equals(field.getField().getType());
    }
  };

  static final class IsInstanceFilter extends MatchRule.TypeFilter
  {
    IsInstanceFilter(Class type)
    {
      super(type);
    }

    @Override
    final boolean accepts(FieldAccessor field)
    {
      // Tests the runtime value rather than the declared type; a null value never matches.
      return getType().isInstance(field.getValue());
    }
  };

  public static final class MatchRuleBuilder
  {
    private MatchRule rule = new MatchRule();

    public final MatchRule build() {
      return this.rule;
    }

    public final MatchRuleBuilder whereAssignable(Class type){
      this.rule.typeFilter = new MatchRule.AssignableTypeFilter(type);
      return this;
    }

    public final MatchRuleBuilder whereExactType(Class type){
      this.rule.typeFilter = new MatchRule.ExactTypeFilter(type);
      return this;
    }

    public final MatchRuleBuilder whereInstanceOf(Class type){
      this.rule.typeFilter = new MatchRule.IsInstanceFilter(type);
      return this;
    }

    public final MatchRuleBuilder withHandler(CommandTarget handler){
      this.rule.handler = handler;
      return this;
    }
  }
}
