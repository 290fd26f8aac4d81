/*
 * Concrete lambda query: columns are DcGetter references, and condition blocks are functions from
 * query to query. It also keeps a list of join blocks that are evaluated only when toDTO runs.
 * Each block is applied to a fresh where for the joined table, and the resulting condition is
 * appended to the AND list of the main condition. toDTO also rebuilds the selection so that only
 * non-empty include and exclude lists are exported.
 */
package com.ixdeto.dc.api.primary;

import com.ixdeto.dc.api.dto.DcJoinDTO;
import com.ixdeto.dc.api.dto.DcQueryDTO;
import com.ixdeto.dc.api.dto.DcSelectionDTO;
import com.ixdeto.dc.api.utils.QueryUtil;
import com.ixdeto.dc.api.vo.DcTableVO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;

public final class DcLambdaQuery<TABLE extends DcTableVO>
        extends AbstractQuery<DcLambdaQuery<TABLE>, TABLE, DcGetter<TABLE, ?>, Function<DcLambdaQuery<TABLE>, DcLambdaQuery<TABLE>>> {
    /**
     * Join blocks in call order; toDTO re-evaluates all of them on every call.
     */
    private final List<DcJoinBlock> joinList = new ArrayList<>();

    public DcLambdaQuery(Class<TABLE> tableClass) {
        super(tableClass);
    }


    @Override
    protected DcLambdaQuery<TABLE> newSelfInstance() {
        return new DcLambdaQuery<>(tableClass);
    }

    @Override
    protected <T extends DcTableVO> AbstractWhere createWhere(Class<T> tableClass) {
        resetConditionStack();
        return new DcLambdaWhere<>(tableClass);
    }

    /**
     * Stores the join function unevaluated, together with its table class.
     */
    @Override
    public <OTHER_TABLE extends DcTableVO, JOIN extends DcLambdaWhere<OTHER_TABLE>> DcLambdaQuery<TABLE> join(Class<OTHER_TABLE> tableClass, Function<JOIN, JOIN> join) {
        resetConditionStack();
        this.joinList.add(new DcJoinBlock(tableClass, join));
        return self;
    }


    @Override
    public DcQueryDTO toDTO() {
        DcQueryDTO dto = super.toDTO();

        //处理select的 includes 和 excludes
        DcSelectionDTO select = dto.getSelect();
        // A new selection holding only the non-empty include and exclude lists replaces the
        // original; when both are empty, the original select is left as it is.
        DcSelectionDTO selectionDTO = new DcSelectionDTO();
        if(select != null && CollectionUtils.isNotEmpty(select.getIncludes())) {
            selectionDTO.addIncludeColumns(dto.getSelect().getIncludes());
        }
        if(select != null && CollectionUtils.isNotEmpty(select.getExcludes())) {
            selectionDTO.addExcludeColumns(dto.getSelect().getExcludes());
        }
        if(CollectionUtils.isNotEmpty(selectionDTO.getIncludes()) || CollectionUtils.isNotEmpty(selectionDTO.getExcludes())) {
            dto.setSelect(selectionDTO);
        }

        for (DcJoinBlock joinBlock : this.joinList) {
            Class tableClass = joinBlock.getTableClass();
            AbstractWhere joinWhere = createWhere(tableClass);
            Object ret = joinBlock.getBlock().apply(joinWhere);
            if (ret instanceof DcLambdaWhere) {
                joinWhere = (DcLambdaWhere) ret;
            }
            DcQueryDTO joinQueryDTO = joinWhere.getQuery().toDTO();
            // The AND list is created on the first join so that each join can be appended to it.
            if (dto.getCond().getAnd() == null) {
                dto.getCond().setAnd(new LinkedList<>());
            }
            // Flattened tables use getJoinPath and others use getNestedPath; the whole condition
            // of the joined where becomes the body of the join.
            boolean isFlattened = QueryUtil.isFlattened(tableClass);
            DcJoinDTO joinDTO = new DcJoinDTO();
            joinDTO.setFlattened(isFlattened);
            joinDTO.setPath(isFlattened ? QueryUtil.getJoinPath(tableClass) : QueryUtil.getNestedPath(tableClass));
            joinDTO.setJoin(joinQueryDTO.getCond());
            dto.getCond().addAnd(joinDTO);
        }
        return dto;
    }
}
