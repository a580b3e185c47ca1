/*
 * Generic MyBatis repository that maps each operation to a mapped statement named by the domain
 * class's fully qualified name plus a SQL id, and runs it on the injected SqlSession. The
 * convenience methods fix the id (save, delete, deleteList, update, findById, findAll) and
 * delegate to the general insert, delete, update, findOne, findList and findPage methods, which
 * take an explicit id and parameter.
 */
package com.dorralix.ddd.infrastructure.persistence.impl;

import com.dorralix.ddd.infrastructure.persistence.MybatisRepository;
import com.dorralix.ddd.query.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.springframework.stereotype.Component;

@Component
public class StandardMybatisRepository implements MybatisRepository {

    @Resource
    private SqlSession sqlSession;

    /**
     * For example, class com.example.Item with id findById gives com.example.Item.findById, so the
     * mapper namespace must equal the class name.
     */
    private static String statement(Class<?> domainClass, String sqlName) {
        return domainClass.getName() + "." + sqlName;
    }

    @Override
    public <T> int save(T entity) {
        // Uses the entity's runtime class, so a subclass instance looks up statements under the
        // subclass name.
        return insert(entity.getClass(), "save", entity);
    }

    @Override
    public <T> int delete(Class<T> domainClass, Serializable id) {
        return delete(domainClass, "delete", id);
    }

    @Override
    public <T> int deleteList(Class<T> domainClass, List<? extends Serializable> idList) {
        return delete(domainClass, "deleteList", idList);
    }

    @Override
    public <T> int delete(Class<T> domainClass, String sqlName, Object parameter) {
        return sqlSession.delete(statement(domainClass, sqlName), parameter);
    }

    @Override
    public <T> int update(T entity) {
        return update(entity.getClass(), "update", entity);
    }

    @Override
    public <T> int update(Class<T> domainClass, String sqlName, Object parameter) {
        return sqlSession.update(statement(domainClass, sqlName), parameter);
    }

    @Override
    public <T> T findById(Class<T> domainClass, Serializable id) {
        return findOne(domainClass, "findById", id);
    }

    @Override
    public <T> List<T> findAll(Class<T> domainClass) {
        // Passes a null parameter, so the findAll statement must need none.
        return findList(domainClass, "findAll", null);
    }

    @Override
    public <E, T> Page<E> findPage(Class<T> domainClass, int page, int size) {
        return findPage(domainClass, "findAll", null, page, size);
    }

    @Override
    public <E, T> Page<E> findPage(Class<T> domainClass, String sqlName, Map<String, Object> parameter, int page, int size) {
        // Pages count from 1: page 3 with size 10 skips (3 - 1) * 10 = 20 rows and returns at most
        // 10. RowBounds skips the rows in MyBatis rather than in SQL, and the Page carries no
        // total count.
        return new Page<>(page, size, sqlSession.selectList(statement(domainClass, sqlName), parameter, new RowBounds((page - 1) * size, size)));
    }

    @Override
    public <E, T> List<E> findList(Class<T> domainClass, String sqlName, Object parameter) {
        return sqlSession.selectList(statement(domainClass, sqlName), parameter);
    }

    @Override
    public <E, T> E findOne(Class<T> domainClass, String sqlName, Object parameter) {
        // MyBatis selectOne fails when the statement returns more than one row.
        return sqlSession.selectOne(statement(domainClass, sqlName), parameter);
    }

    @Override
    public <T> int isExist(Class<T> domainClass, String sqlName, Object parameter) {
        // The selected value is unboxed to int, so the statement must return a non-null integer
        // such as a count.
        return sqlSession.selectOne(statement(domainClass, sqlName), parameter);
    }

    @Override
    public <T> int insert(Class<T> domainClass, String sqlName, Object parameter) {
        return sqlSession.insert(statement(domainClass, sqlName), parameter);
    }
}
