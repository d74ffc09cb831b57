/*
 * Two no-argument bodies share five captured slots, and $t picks between them. Branch 0 runs a
 * column query: it turns the name list in l0 into Columns and builds a StatementSelect on the
 * DatabaseHolder's table from the QueryArgs in l1, adding a WHERE from the converted condition and
 * an offset from paging when they apply. The QueryTimer in l2 brackets the query, and each
 * returned row becomes a RowData of typed CellValues. Branch 1 assembles a QueryRequest, hands it
 * to an optional callback and returns it.
 */
package kotlin.jvm.internal;

import app.Condition;
import app.ColumnType;
import app.ConditionConverter;
import app.CellValue;
import app.CursorColumnType;
import app.CursorRow;
import app.DatabaseHolder;
import app.Paging;
import app.QueryArgs;
import app.QueryBuilderSource;
import app.QueryOptions;
import app.QueryRequest;
import app.QueryTimer;
import app.RowData;
import app.TableAccessor;

import android.os.SystemClock;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tencent.wcdb.winq.Column;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.StatementSelect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS19S0500000_2 extends Lambda implements Function0 {
    public Object l0;
    public Object l1;
    public Object l2;
    public final int $t;
    public Object l3;
    public Object l4;

    public static final Object invoke$0(ALambdaS19S0500000_2 lambda) {
        Iterable iterable = (List) lambda.l0;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String name : (Iterable<String>) iterable) {
            arrayList.add(new Column(name));
        }
        Column[] columns = (Column[]) arrayList.toArray(new Column[0]);
        QueryArgs queryArgs = (QueryArgs) lambda.l1;
        Condition condition = queryArgs.condition;
        Paging paging = queryArgs.paging;
        Iterable iterable2;
        // With queryAll set, any condition is ignored, and the two paths differ only in paging;
        // from paging, only a positive offset is applied.
        if (queryArgs.queryAll) {
            // Without paging, the timer starts before the table is fetched; with paging, it starts
            // after the statement is built. In both cases it starts before query runs, so the end
            // stamp below covers the query.
            if (paging == null) {
                ((QueryTimer) lambda.l2).markQueryStart();
                TableAccessor table = ((DatabaseHolder) lambda.l3).getTable();
                StatementSelect statementSelect = new StatementSelect();
                statementSelect.select(columns);
                statementSelect.from(new String[]{table.tableName});
                iterable2 = table.query(statementSelect);
            } else {
                StatementSelect statementSelect2 = new StatementSelect();
                statementSelect2.select(Arrays.copyOf(columns, columns.length));
                statementSelect2.from(new String[]{((DatabaseHolder) lambda.l3).getTable().tableName});
                CheckNpeV2.throwNpe1(statementSelect2, 0);
                // An offset of 0 or less adds no OFFSET clause: getOffset() = 20 skips the first
                // 20 rows, while getOffset() = 0 leaves the statement unchanged.
                if (paging != null && paging.getOffset() > 0) {
                    statementSelect2.offset(paging.getOffset());
                }
                ((QueryTimer) lambda.l2).markQueryStart();
                iterable2 = ((DatabaseHolder) lambda.l3).getTable().query(statementSelect2);
            }
        } else {
            // Without queryAll a condition is required, and a null one fails before any statement
            // is built or the timer is started.
            if (condition == null) {
                throw new RuntimeException("invalid param, condition null");
            }
            Object converted = ConditionConverter.convert(condition);
            // The converted expression is written to the shared ObjectRef only on success, so
            // whoever holds that ref can read it. A failed conversion leaves the ref untouched and
            // aborts with a RuntimeException.
            Ref.ObjectRef objectRef = (Ref.ObjectRef) lambda.l4;
            if (!(converted instanceof Result.Failure)) {
                objectRef.element = converted;
            }
            if (converted instanceof Result.Failure) {
                throw new RuntimeException("CompareConditionTransfer failed");
            }
            if (((QueryArgs) lambda.l1).paging == null) {
                ((QueryTimer) lambda.l2).markQueryStart();
                TableAccessor table = ((DatabaseHolder) lambda.l3).getTable();
                // A failure has already thrown above, so here converted is always the successful
                // Expression.
                Expression expression = (Expression) ((converted instanceof Result.Failure) ? null : converted);
                StatementSelect statementSelect3 = new StatementSelect();
                statementSelect3.select(columns);
                statementSelect3.from(new String[]{table.tableName});
                statementSelect3.where(expression);
                iterable2 = table.query(statementSelect3);
            } else {
                StatementSelect statementSelect4 = new StatementSelect();
                statementSelect4.select(Arrays.copyOf(columns, columns.length));
                statementSelect4.from(new String[]{((DatabaseHolder) lambda.l3).getTable().tableName});
                statementSelect4.where((Expression) ((converted instanceof Result.Failure) ? null : converted));
                CheckNpeV2.throwNpe1(statementSelect4, 0);
                if (paging != null && paging.getOffset() > 0) {
                    statementSelect4.offset(paging.getOffset());
                }
                ((QueryTimer) lambda.l2).markQueryStart();
                iterable2 = ((DatabaseHolder) lambda.l3).getTable().query(statementSelect4);
            }
        }
        Intrinsics.checkNotNull(iterable2);
        QueryTimer queryTimer = (QueryTimer) lambda.l2;
        // Ends the timing in microseconds: 5,000,123,456 ns becomes 5,000,123 µs, because integer
        // division drops the remainder.
        queryTimer.queryEndMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (CursorRow[] cursorRowArr : (Iterable<CursorRow[]>) iterable2) {
            Intrinsics.checkNotNull(cursorRowArr);
            ArrayList<CellValue> arrayList3 = new ArrayList<>(cursorRowArr.length);
            for (CursorRow cursorRow : cursorRowArr) {
                Intrinsics.checkNotNull(cursorRow);
                CheckNpeV2.throwNpe1(cursorRow, 0);
                // Every cell yields exactly one CellValue. Each matched case adds its value and
                // continues to the next cell, while a null or unmatched type falls through to the
                // Null entry after the switch.
                CursorColumnType type = cursorRow.getType();
                if (type != null) {
                    switch (type) {
                        case Integer:
                            arrayList3.add(new CellValue(Long.valueOf(cursorRow.getLong()), ColumnType.Integer));
                            continue;
                        case Float:
                            // Float cells are read as double and narrowed to float, so a stored
                            // 0.1 becomes the nearest float, about 0.1000000015.
                            arrayList3.add(new CellValue(Float.valueOf((float) cursorRow.getDouble()), ColumnType.Float));
                            continue;
                        case Text:
                            // A missing text becomes a Null cell, not an empty Text cell, and a
                            // missing blob below is handled the same way. The empty-string
                            // fallback only guards the second getText read.
                            if (cursorRow.getText() != null) {
                                String text = cursorRow.getText();
                                if (text == null) {
                                    text = "";
                                }
                                CheckNpeV2.throwNpe1(text, 0);
                                arrayList3.add(new CellValue(text, ColumnType.Text));
                            } else {
                                arrayList3.add(new CellValue(null, ColumnType.Null));
                            }
                            continue;
                        case BLOB:
                            byte[] blob = cursorRow.getBlob();
                            if (blob != null) {
                                CheckNpeV2.throwNpe1(blob, 0);
                                arrayList3.add(new CellValue(blob, ColumnType.Blob));
                            } else {
                                arrayList3.add(new CellValue(null, ColumnType.Null));
                            }
                            continue;
                        default:
                            break;
                    }
                }
                arrayList3.add(new CellValue(null, ColumnType.Null));
            }
            arrayList2.add(new RowData(arrayList3));
        }
        // Only the first row's width is checked, and only when that row is non-empty. With 3 input
        // names, a first row of 2 cells throws, while an empty result or an empty first row
        // passes.
        RowData rowData = (RowData) CollectionsKt.firstOrNull(arrayList2);
        if (rowData != null) {
            List<CellValue> cells = rowData.cells;
            if (cells != null && !cells.isEmpty() && cells.size() != ((List) lambda.l0).size()) {
                throw new RuntimeException("result row columns size not equal input");
            }
        }
        return arrayList2;
    }

    public static final Object invoke$1(ALambdaS19S0500000_2 lambda) {
        QueryOptions queryOptions = (QueryOptions) lambda.l1;
        // The table name comes from the source, the condition and queryAll come from the options,
        // and l2 and l3 become the request's two lists in that order.
        QueryRequest queryRequest = new QueryRequest(((QueryBuilderSource) lambda.l0).tableName, queryOptions.condition, queryOptions.queryAll, (List) lambda.l2, (List) lambda.l3);
        Function1 function1 = (Function1) lambda.l4;
        // The callback in l4 is optional, and it receives the same request object that is then
        // returned.
        if (function1 != null) {
            function1.invoke(queryRequest);
        }
        return queryRequest;
    }

    /**
     * Arguments fill l0 to l4 in order and the last int sets $t; any $t other than 0 or 1 makes
     * invoke return null.
     */
    public ALambdaS19S0500000_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(0);
        this.$t = i;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
        this.l3 = obj4;
        this.l4 = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }
}
