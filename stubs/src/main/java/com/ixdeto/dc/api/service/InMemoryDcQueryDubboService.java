/*
 * Stand-in for the data-center query server, which is reached over Dubbo and cannot be had here.
 * It holds the sales orders its creator gives it, plus a second list standing for the source
 * system that the "OrSync" call syncs from, and really evaluates the DTOs the library sends over
 * them. The selection (includes/excludes) is not applied: whole orders are returned.
 */
package com.ixdeto.dc.api.service;

import cn.hutool.core.bean.BeanUtil;

import com.ixdeto.dc.api.dto.DcAggDTO;
import com.ixdeto.dc.api.dto.DcAggResultDTO;
import com.ixdeto.dc.api.dto.DcAggregationDTO;
import com.ixdeto.dc.api.dto.DcCompareDTO;
import com.ixdeto.dc.api.dto.DcConditionDTO;
import com.ixdeto.dc.api.dto.DcJoinDTO;
import com.ixdeto.dc.api.dto.DcMetricsDTO;
import com.ixdeto.dc.api.dto.DcPageDTO;
import com.ixdeto.dc.api.dto.DcParamDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.dto.DcSortDTO;
import com.ixdeto.dc.api.primary.DcOp;
import com.ixdeto.dc.api.primary.DcSortType;
import com.ixdeto.dc.api.vo.DcSalesOrderVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class InMemoryDcQueryDubboService implements DcQueryDubboService {

    private final List<DcSalesOrderVO> orders;

    private final List<DcSalesOrderVO> source;

    public InMemoryDcQueryDubboService(List<DcSalesOrderVO> orders, List<DcSalesOrderVO> source) {
        this.orders = new ArrayList<>(orders);
        this.source = new ArrayList<>(source);
    }

    @Override
    public DcSalesOrderVO getSalesOrderById(Integer id) {
        return orders.stream().filter(o -> Objects.equals(o.getId(), id)).findFirst().orElse(null);
    }

    @Override
    public Boolean exist(String code) {
        return orders.stream().anyMatch(o -> Objects.equals(o.getCode(), code));
    }

    @Override
    public Integer countOf(DcQueryDTO queryDTO) {
        return filter(orders, queryDTO).size();
    }

    @Override
    public DcSalesOrderVO selectOneSalesOrder(DcQueryDTO queryDTO) {
        return first(orders, queryDTO);
    }

    @Override
    public DcSalesOrderVO selectOneSalesOrderOrSync(DcQueryDTO queryDTO) {
        DcSalesOrderVO order = selectOneSalesOrder(queryDTO);
        if (order == null) {
            order = first(source, queryDTO);
            if (order != null) {
                orders.add(order);
            }
        }
        return order;
    }

    @Override
    public DcPageDTO<DcSalesOrderVO> selectSalesOrderList(DcQueryDTO queryDTO) {
        List<DcSalesOrderVO> found = filter(orders, queryDTO);
        int from = Math.min(queryDTO.getOffset() == null ? 0 : queryDTO.getOffset(), found.size());
        int to = queryDTO.getSize() == null ? found.size() : Math.min(from + queryDTO.getSize(), found.size());
        DcPageDTO<DcSalesOrderVO> page = new DcPageDTO<>();
        page.setData(new ArrayList<>(found.subList(from, to)));
        return page;
    }

    @Override
    public DcAggResultDTO aggregate(DcQueryDTO query, DcAggDTO agg) {
        List<DcSalesOrderVO> found = filter(orders, query);
        Map<String, DcAggregationDTO> resultMap = new LinkedHashMap<>();
        for (DcMetricsDTO metrics : agg.getMetrics().values()) {
            List<Object> values = found.stream().flatMap(o -> read(o, metrics.getField()).stream()).collect(Collectors.toList());
            DcAggregationDTO aggregation = new DcAggregationDTO();
            switch (metrics.getType()) {
                case COUNT:
                    aggregation.setValue(values.size());
                    break;
                case SUM:
                    aggregation.setValue(values.stream().mapToDouble(v -> ((Number) v).doubleValue()).sum());
                    break;
                case AVG:
                    aggregation.setValue(values.isEmpty() ? null : values.stream().mapToDouble(v -> ((Number) v).doubleValue()).average().getAsDouble());
                    break;
                case MIN:
                    aggregation.setValue(values.stream().min(InMemoryDcQueryDubboService::compare).orElse(null));
                    break;
                case MAX:
                    aggregation.setValue(values.stream().max(InMemoryDcQueryDubboService::compare).orElse(null));
                    break;
            }
            resultMap.put(metrics.getAlias(), aggregation);
        }
        DcAggResultDTO result = new DcAggResultDTO();
        result.setResultMap(resultMap);
        return result;
    }

    /** The orders matching query.cond, sorted by query.sorts. */
    private static List<DcSalesOrderVO> filter(List<DcSalesOrderVO> list, DcQueryDTO query) {
        List<DcSalesOrderVO> found = list.stream().filter(o -> matches(o, null, query.getCond())).collect(Collectors.toList());
        if (query.getSorts() != null) {
            Comparator<DcSalesOrderVO> order = (a, b) -> 0;
            for (DcSortDTO sort : query.getSorts()) {
                Comparator<DcSalesOrderVO> by = Comparator.comparing((DcSalesOrderVO o) -> read(o, sort.getColumn()).stream().findFirst().orElse(null),
                        Comparator.nullsLast(InMemoryDcQueryDubboService::compare));
                order = order.thenComparing(sort.getType() == DcSortType.DESC ? by.reversed() : by);
            }
            found.sort(order);
        }
        return found;
    }

    /** The first of the sorted matches, or null. */
    private static DcSalesOrderVO first(List<DcSalesOrderVO> list, DcQueryDTO query) {
        List<DcSalesOrderVO> found = filter(list, query);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Evaluates a condition on a row; path is the join path the row lies at (null for an order). */
    private static boolean matches(Object row, String path, DcConditionDTO cond) {
        return cond == null || all(row, path, cond.getAnd()) && all(row, path, cond.getMatch())
                && (cond.getNot() == null || cond.getNot().stream().noneMatch(c -> matches(row, path, c)))
                && (cond.getOr() == null || cond.getOr().isEmpty() || cond.getOr().stream().anyMatch(c -> matches(row, path, c)));
    }

    private static boolean all(Object row, String path, List<DcParamDTO> params) {
        return params == null || params.stream().allMatch(p -> holds(row, path, p));
    }

    private static boolean holds(Object row, String path, DcParamDTO param) {
        if (param instanceof DcConditionDTO) {
            return matches(row, path, (DcConditionDTO) param);
        }
        if (param instanceof DcJoinDTO) {
            DcJoinDTO join = (DcJoinDTO) param;
            return read(row, relative(path, join.getPath())).stream().anyMatch(sub -> matches(sub, join.getPath(), join.getJoin()));
        }
        DcCompareDTO compare = (DcCompareDTO) param;
        List<Object> values = read(row, relative(path, compare.getColumn()));
        Object value = compare.getValue();
        DcOp op = compare.getOp();
        if (op == DcOp.EXISTS) {
            return !values.isEmpty();
        }
        if (op == DcOp.IN) {
            Collection<?> options = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
            return values.stream().anyMatch(v -> options.stream().anyMatch(o -> same(v, o)));
        }
        return values.stream().anyMatch(v -> test(op, v, value));
    }

    private static boolean test(DcOp op, Object v, Object value) {
        switch (op) {
            case EQ:
                return same(v, value);
            case GT:
                return compare(v, value) > 0;
            case GE:
                return compare(v, value) >= 0;
            case LT:
                return compare(v, value) < 0;
            case LE:
                return compare(v, value) <= 0;
            case LIKE:
                StringBuilder regex = new StringBuilder();
                for (char c : String.valueOf(value).toCharArray()) {
                    regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
                }
                return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(v.toString()).matches();
            case MATCH:
                return v.toString().toLowerCase().contains(String.valueOf(value).toLowerCase());
            case MATCH_PREFIX:
                return v.toString().startsWith(String.valueOf(value));
            default:
                throw new UnsupportedOperationException("operation " + op);
        }
    }

    private static boolean same(Object a, Object b) {
        return a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    }

    /** Numbers compare as numbers, other values by their natural order. */
    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /** A column named relative to the join path the row lies at. */
    private static String relative(String path, String column) {
        return path != null && column.startsWith(path + ".") ? column.substring(path.length() + 1) : column;
    }

    /** The non-null values of a dotted column; through a list every element is read. */
    private static List<Object> read(Object row, String column) {
        List<Object> values = Collections.singletonList(row);
        for (String name : column.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object value : values) {
                Object field = BeanUtil.getFieldValue(value, "_id".equals(name) ? "id" : name);
                if (field instanceof Collection) {
                    next.addAll((Collection<?>) field);
                } else if (field != null) {
                    next.add(field);
                }
            }
            values = next;
        }
        return values;
    }
}
